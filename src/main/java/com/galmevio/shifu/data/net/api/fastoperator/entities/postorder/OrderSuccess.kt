package com.galmevio.shifu.data.net.api.fastoperator.entities.postorder

/**
 * Reply of AddOrder: any JSON object means the order was taken.
 */
class OrderSuccess
