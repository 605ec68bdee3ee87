/*
 * Holds the number written as the Number attribute of PostOrder's Phone element.
 */
package com.galmevio.shifu.data.net.api.fastoperator.entities.customer

class Phone {
    var number: String? = null
}
