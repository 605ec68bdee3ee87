package com.galmevio.shifu.data.net.api.posterAPI.responses;

import com.google.gson.annotations.SerializedName;

/**
 * One ingredient's leftover from storage.getStorageLeftovers. Amounts are kept as the text Poster
 * sends: storage_ingredient_left for one storage, ingredient_left over all of them.
 */
public class Leftover {

    @SerializedName("ingredient_id")
    private String ingredientId;
    @SerializedName("storage_ingredient_left")
    private String storageIngredientLeft;
    @SerializedName("ingredient_left")
    private String ingredientLeft;

    public String getIngredient_id() {
        return ingredientId;
    }

    public String getStorageIngredientLeft() {
        return storageIngredientLeft;
    }

    public String getIngredient_left() {
        return ingredientLeft;
    }
}
