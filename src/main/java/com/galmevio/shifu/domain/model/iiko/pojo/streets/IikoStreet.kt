package com.galmevio.shifu.domain.model.iiko.pojo.streets

/** An element of iiko's streets/streets reply. */
class IikoStreet(var name: String? = null)
