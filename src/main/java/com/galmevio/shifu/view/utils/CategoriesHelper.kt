package com.galmevio.shifu.view.utils

import com.galmevio.shifu.R

/**
 * Picks the icon of a category; flavors override it for their own category names.
 */
open class CategoriesHelper {

    /** The generic category icon for any name. */
    open fun getCategoryDrawable(pictureName: String?): Int {
        return R.drawable.c_category_default
    }
}
