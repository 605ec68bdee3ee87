package com.galmevio.shifu.data.net.api.posterAPI.deliveryDB.impl

/** The order estimates; it has nothing injected. */
class EstimateDatabase
