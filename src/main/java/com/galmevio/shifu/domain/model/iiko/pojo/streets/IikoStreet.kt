package com.galmevio.shifu.domain.model.iiko.pojo.streets

/** An element of iiko's streets/streets reply. */
class IikoStreet(var id: String? = null, var name: String? = null)
