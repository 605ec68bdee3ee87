/*
 * Maps category picture names to checkbox drawables for this flavor and falls back to the base
 * CategoriesHelper for anything not listed. The when block compares by exact string equality, so a
 * name must match character for character, hyphens included. A null name matches no branch and
 * goes straight to the parent.
 */
package com.galmevio.shifu.view.utils

import com.galmevio.shifu.R

class CategoriesHelperFlavor : CategoriesHelper() {

    override fun getCategoryDrawable(pictureName: String?): Int {
        when (pictureName) {
            "пп.піца-30" -> {
                return R.drawable.c_checkbox_pp_pizza_30
            }
            "пп.піца-40" -> {
                return R.drawable.c_checkbox_pp_pizza_40
            }
            "пп.соус" -> {
                return R.drawable.c_checkbox_pp_sauce
            }
            "пп.додатки-до-піци" -> {
                return R.drawable.c_checkbox_pp_pizza_additionals
            }
            "пп.інші-страви" -> {
                return R.drawable.c_checkbox_pp_other_dishes
            }
            "пп.футумакі" -> {
                return R.drawable.c_checkbox_pp_futomaki
            }
            "пп.страви-з-куркою" -> {
                return R.drawable.c_checkbox_pp_chicken_dishes
            }
            "пп.хосомакі" -> {
                return R.drawable.c_checkbox_pp_hosomaki
            }
            "пп.урамакі" -> {
                return R.drawable.c_checkbox_pp_uramaki
            }
            "пп.холодні-напої" -> {
                return R.drawable.c_checkbox_pp_cold_drinks
            }
            "пп.набір-суші" -> {
                return R.drawable.c_checkbox_pp_set_of_sushi
            }
        }
        // Names without a branch above, and null, get whatever the parent implementation returns.
        return super.getCategoryDrawable(pictureName)
    }

}
