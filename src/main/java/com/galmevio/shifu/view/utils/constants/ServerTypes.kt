/*
 * Lists the server backends that a flavor's serverType can name.
 */
package com.galmevio.shifu.view.utils.constants

enum class ServerTypes {
    IIKO, FIREBASE, FAST_OPERATOR, FIREBASE_PANDA, FRONTPAD, POSTER
}
