package com.galmevio.shifu.data.net.api.fastoperator.entities.menu

import com.google.gson.annotations.SerializedName

/**
 * The FastOperator menu (GetMenu): top categories, each holding the subcategories with the items.
 * Values are kept as the text the server sends.
 */
class Menu(
        @SerializedName("Path") val path: Path = Path(),
        @SerializedName("Categories") val categories: List<Category> = emptyList()
) {
    /** parts is the base URL of the pictures; an item's picture is parts + codePicture. */
    class Path(@SerializedName("Parts") val parts: String = "")

    class Category(@SerializedName("Categories") val categories: List<SubCategory> = emptyList())

    class SubCategory(
            @SerializedName("Code") val code: String? = null,
            @SerializedName("Name") val name: String? = null,
            @SerializedName("Items") val items: List<Item>? = null
    )

    class Item(
            @SerializedName("Code") val code: String? = null,
            @SerializedName("Name") val name: String = "",
            @SerializedName("Weight") val weight: String = "",
            @SerializedName("UnitName") val unitName: String = "",
            @SerializedName("Description") val description: String = "",
            @SerializedName("CodePicture") val codePicture: String? = null,
            @SerializedName("Price") val price: String = "0",
            @SerializedName("Sort") val sort: String = ""
    )
}
