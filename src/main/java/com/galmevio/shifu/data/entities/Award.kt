package com.galmevio.shifu.data.entities

/**
 * One award as the awards screen shows it: image and description are resources, count is how
 * many times the user got it.
 */
data class Award(val id: String, val imageRes: Int, val description: Int, val count: Int)
