/*
 * Bundles two byte arrays, a name and an optional id; data-class equality compares the arrays by
 * reference.
 */
package com.bravenex.ralsarix.core.dto

@Suppress("ArrayInDataClass")
data class TechnicalAdminData(
    val aes: ByteArray,
    val name: String,
    val secret: ByteArray,
    val id: Byte?
)
