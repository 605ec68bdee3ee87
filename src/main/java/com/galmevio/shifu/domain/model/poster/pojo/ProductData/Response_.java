package com.galmevio.shifu.domain.model.poster.pojo.ProductData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one Poster product (menu.getProducts). Values are kept as the text Poster sends;
 * prices are in hundredths. Lists are null when Poster leaves them out.
 */
public class Response_ {

    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("menu_category_id")
    private String menuCategoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("photo_origin")
    private String photoOrigin;
    @SerializedName("sort_order")
    private String sortOrder;
    @SerializedName("weight_flag")
    private String weightFlag;
    @SerializedName("ingredient_id")
    private String ingredientId;
    @SerializedName("product_production_description")
    private String productProductionDescription;
    @SerializedName("ingredients")
    private List<Ingredient> ingredients;
    @SerializedName("spots")
    private List<Spot> spots;
    @SerializedName("modifications")
    private List<Modification> modifications;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getMenuCategoryId() {
        return menuCategoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getPhotoOrigin() {
        return photoOrigin;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    /** "1" for a product sold by weight. */
    public String getWeightFlag() {
        return weightFlag;
    }

    public String getIngredientId() {
        return ingredientId;
    }

    public String getProductProductionDescription() {
        return productProductionDescription;
    }

    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    public List<Spot> getSpots() {
        return spots;
    }

    public List<Modification> getModifications() {
        return modifications;
    }

    /** The product (or a modification) at one spot. */
    public static class Spot {
        @SerializedName("spot_id")
        private String spotId;
        @SerializedName("visible")
        private String visible;
        @SerializedName("price")
        private String price;

        public String getSpotId() {
            return spotId;
        }

        /** "1" when shown at this spot. */
        public String getVisible() {
            return visible;
        }

        public String getPrice() {
            return price;
        }
    }

    /** One modification of the product, with its own spots and prices. */
    public static class Modification {
        @SerializedName("modificator_id")
        private String modificatorId;
        @SerializedName("modificator_name")
        private String modificatorName;
        @SerializedName("spots")
        private List<Spot> spots;

        public String getModificatorId() {
            return modificatorId;
        }

        public String getModificatorName() {
            return modificatorName;
        }

        public List<Spot> getSpots() {
            return spots;
        }
    }

    /** One ingredient of the product; prints as its name. */
    public static class Ingredient {
        @SerializedName("ingredient_name")
        private String ingredientName;

        @Override
        public String toString() {
            return ingredientName;
        }
    }
}
