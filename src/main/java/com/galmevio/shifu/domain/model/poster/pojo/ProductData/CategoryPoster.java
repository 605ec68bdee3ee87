/*
 * Holds one category record as parsed by Gson from JSON, with each value kept as a raw String (or
 * an Object for visible) and exposed through plain getters and setters; nothing is converted,
 * validated or derived here.
 */
package com.galmevio.shifu.domain.model.poster.pojo.ProductData;

import com.google.gson.annotations.SerializedName;

public class CategoryPoster {

    /**
     * Gson fills each annotated field from the snake_case JSON key named in the annotation; a key
     * missing from the JSON leaves the field null.
     */
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("category_photo")
    private String categoryPhoto;
    @SerializedName("category_photo_origin")
    private String categoryPhotoOrigin;
    @SerializedName("parent_category")
    private String parentCategory;
    @SerializedName("category_color")
    private String categoryColor;
    @SerializedName("category_hidden")
    private String categoryHidden;
    /**
     * Kept as text, so any ordering done on it without parsing is by characters: "10" comes before
     * "9".
     */
    @SerializedName("sort_order")
    private String sortOrder;
    private String fiscal;
    private String nodiscount;
    @SerializedName("tax_id")
    private String taxId;
    private String left;
    private String right;
    private String level;
    @SerializedName("category_tag")
    private String categoryTag;
    /**
     * Declared as Object so Gson accepts any JSON type here: with its default adapters a number
     * becomes a Double, true or false a Boolean, text a String, an object a map and an array a
     * list.
     */
    private Object visible;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryPhoto() {
        return categoryPhoto;
    }

    public void setCategoryPhoto(String categoryPhoto) {
        this.categoryPhoto = categoryPhoto;
    }

    public String getCategoryPhotoOrigin() {
        return categoryPhotoOrigin;
    }

    public void setCategoryPhotoOrigin(String categoryPhotoOrigin) {
        this.categoryPhotoOrigin = categoryPhotoOrigin;
    }

    public String getParentCategory() {
        return parentCategory;
    }

    public void setParentCategory(String parentCategory) {
        this.parentCategory = parentCategory;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public void setCategoryColor(String categoryColor) {
        this.categoryColor = categoryColor;
    }

    public String getCategoryHidden() {
        return categoryHidden;
    }

    public void setCategoryHidden(String categoryHidden) {
        this.categoryHidden = categoryHidden;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getFiscal() {
        return fiscal;
    }

    public void setFiscal(String fiscal) {
        this.fiscal = fiscal;
    }

    public String getNodiscount() {
        return nodiscount;
    }

    public void setNodiscount(String nodiscount) {
        this.nodiscount = nodiscount;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCategoryTag() {
        return categoryTag;
    }

    public void setCategoryTag(String categoryTag) {
        this.categoryTag = categoryTag;
    }

    /**
     * Returns whatever runtime type Gson produced, or null when the key was absent or JSON null,
     * so callers must check the type before casting.
     */
    public Object getVisible() {
        return visible;
    }

    public void setVisible(Object visible) {
        this.visible = visible;
    }

}
