package com.galmevio.shifu.data.net.api.fastoperator.entities.orders

import com.google.gson.annotations.SerializedName

/** The customer's orders (GetOrders). */
class Orders(@SerializedName("Orders") val orders: List<Order> = emptyList())
