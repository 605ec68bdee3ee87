/*
 * Gives BaseConstants this flavor's fixed settings: the iiko server type, its API base address,
 * and the iiko account, organization and bonus payment values. Each property is a getter that
 * returns the same constant on every read.
 */
package com.galmevio.shifu.view.utils.constants

open class FlavorConstants : BaseConstants() {
    override val serverType: ServerTypes
        get() = ServerTypes.IIKO

    override val domainAPI: String
        get() = "https://iiko.biz:9900/api/0/"

    override val iikoUserId: String
        get() = "YOUR_IIKO_USER_ID"

    override val iikoPassword: String
        get() = "YOUR_IIKO_PASSWORD"

    override val organizationIiko: String
        get() = "YOUR_IIKO_ORGANIZATION_ID"

    override val bonusPaymentIdIiko: String
        get() = "YOUR_IIKO_BONUS_PAYMENT_ID"
}
