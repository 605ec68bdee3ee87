/*
 * Collects one order's fields and serializes them by hand into a single XML string: an Order
 * element with its fields as attributes, then empty Customer, Address and Phone elements, then a
 * Products list whose lines may hold Modifier children. element opens each tag and appends escaped
 * attributes, and toXml closes it. A null customer, address or phone still writes its element,
 * with every attribute empty.
 */
package com.galmevio.shifu.data.net.api.fastoperator.entities.postorder

import com.galmevio.shifu.data.net.api.fastoperator.entities.customer.Address
import com.galmevio.shifu.data.net.api.fastoperator.entities.customer.Customer
import com.galmevio.shifu.data.net.api.fastoperator.entities.customer.Phone

/**
 * An order for FastOperator's AddOrder, sent as the XML of toXml().
 */
class PostOrder {
    var qtyPerson: String? = null
    /** "1" delivery, "2" pickup. */
    var type: String? = null
    var brand: String? = null
    var payState: String? = null
    var remark: String? = null
    var remarkMoney: String? = null
    /** dd.MM.yyyy HH:mm */
    var timePlan: String? = null
    var customer: Customer? = null
    var address: Address? = null
    var phone: Phone? = null
    var products: List<PostProduct> = emptyList()
    var department: String? = null
    var payMethod: String? = null

    /**
     * Every value goes into a double-quoted attribute, escaped; a null value is written as "".
     */
    fun toXml(): String = StringBuilder().apply {
        // Closed with '>' rather than '/>' because the other elements nest inside it, and the
        // closing tag is appended at the very end.
        element("Order", "QtyPerson" to qtyPerson, "Type" to type, "Brand" to brand, "PayState" to payState,
                "PayMethod" to payMethod, "Department" to department, "TimePlan" to timePlan,
                "RemarkMoney" to remarkMoney, "Remark" to remark).append('>')
        // Only Login and FIO of the customer are written.
        element("Customer", "Login" to customer?.login, "FIO" to customer?.fio).append("/>")
        element("Address", "CityCode" to address?.cityCode, "CityName" to address?.cityName,
                "StreetName" to address?.streetName, "House" to address?.house, "Floor" to address?.floor,
                "Flat" to address?.flat, "Porch" to address?.porch).append("/>")
        element("Phone", "Number" to phone?.number).append("/>")
        append("<Products>")
        products.forEach { product ->
            element("Product", "Code" to product.code, "Qty" to product.qty, "Price" to product.price,
                    "Name" to product.name)
            // A line without modifiers is self-closing. With modifiers [("m1", 2)] it becomes
            // <Product ...><Modifier Code="m1" Qty="2"/></Product>.
            if (product.modifiers.isEmpty()) {
                append("/>")
            } else {
                append('>')
                product.modifiers.forEach { (code, qty) ->
                    element("Modifier", "Code" to code, "Qty" to qty.toString()).append("/>")
                }
                append("</Product>")
            }
        }
        append("</Products></Order>")
    }.toString()

    // Opens <name and writes the attributes; the caller closes the tag.
    private fun StringBuilder.element(name: String, vararg attributes: Pair<String, String?>): StringBuilder {
        append('<').append(name)
        attributes.forEach { (key, value) -> append(' ').append(key).append("=\"").append(escape(value)).append('"') }
        return this
    }

    /**
     * & is replaced first, so the entities added by the later replacements are not escaped again:
     * a<b becomes a&lt;b, not a&amp;lt;b.
     */
    private fun escape(value: String?): String = (value ?: "")
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
}
