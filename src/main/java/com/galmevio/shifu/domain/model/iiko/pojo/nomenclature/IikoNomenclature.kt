package com.galmevio.shifu.domain.model.iiko.pojo.nomenclature

/**
 * Reply of iiko's nomenclature/{organizationId}: menu groups and every product, modifiers included
 * (products of type "modifier", referenced by id from the dishes' modifiers).
 */
class IikoNomenclature(
    var groups: List<IikoGroup>? = null,
    var products: List<IikoProduct>? = null
)

class IikoGroup(var id: String? = null, var name: String? = null)

/**
 * type is "dish", "good" or "modifier"; measureUnit "кг" means a price per kilogram. Products sharing
 * a groupId are the variants (sizes) of one dish, named by the group with that id.
 */
class IikoProduct(
    var id: String? = null,
    var name: String? = null,
    var description: String? = null,
    var price: Double? = null,
    var parentGroup: String? = null,
    var groupId: String? = null,
    var order: Int? = null,
    var type: String? = null,
    var weight: Double? = null,
    var measureUnit: String? = null,
    var isIncludedInMenu: Boolean? = null,
    var images: List<IikoImage>? = null,
    var groupModifiers: List<IikoGroupModifier>? = null,
    var modifiers: List<IikoModifier>? = null
)

class IikoImage(var imageUrl: String? = null)

/** modifierId is the id of the group that holds the child modifiers. */
class IikoGroupModifier(
    var modifierId: String? = null,
    var minAmount: Int? = null,
    var maxAmount: Int? = null,
    var required: Boolean? = null,
    var childModifiers: List<IikoModifier>? = null
)

/** modifierId is the id of a product of type "modifier". */
class IikoModifier(var modifierId: String? = null, var defaultAmount: Int? = null)
