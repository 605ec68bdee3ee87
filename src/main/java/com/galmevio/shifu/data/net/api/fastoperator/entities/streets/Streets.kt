package com.galmevio.shifu.data.net.api.fastoperator.entities.streets

import com.google.gson.annotations.SerializedName

/** The streets of a city (GetStreets). */
class Streets(@SerializedName("Streets") val streets: List<Street> = emptyList()) {
    class Street(@SerializedName("Name") val name: String = "")
}
