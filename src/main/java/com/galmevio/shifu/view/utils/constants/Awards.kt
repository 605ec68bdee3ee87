package com.galmevio.shifu.view.utils.constants

import com.galmevio.shifu.R

/**
 * The awards the app can show. ID is the award id stored in the database (the same word as its
 * AwardsUtil type).
 */
enum class Awards(val ID: String, val IMAGE_RES: Int, val DESCRIPTION_RES: Int) {
    MIN_SUM("min_sum", R.drawable.award_min_sum, R.string.award_min_sum_description),
    FREQUENCY("frequency", R.drawable.award_frequency, R.string.award_frequency_description),
    CATEGORY("category", R.drawable.award_category, R.string.award_category_description),
    MULTIPLE("multiple", R.drawable.award_multiple, R.string.award_multiple_description);

    companion object {
        /** Null for an unknown or null id. */
        fun getById(id: String?): Awards? = values().firstOrNull { it.ID == id }
    }
}
