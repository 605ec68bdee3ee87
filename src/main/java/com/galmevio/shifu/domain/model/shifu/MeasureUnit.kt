/*
 * Names the two units in which a product's quantity is measured.
 */
package com.galmevio.shifu.domain.model.shifu

enum class MeasureUnit {
    SERVING,
    KILOGRAM
}
