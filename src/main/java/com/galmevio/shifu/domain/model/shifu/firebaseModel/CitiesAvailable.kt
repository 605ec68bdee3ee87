package com.galmevio.shifu.domain.model.shifu.firebaseModel

/**
 * A city the app delivers to: its display name and its iiko id (also the push topic of the city).
 */
data class CitiesAvailable(
    var cityName: String = "",
    var cityIdIiko: String = ""
)
