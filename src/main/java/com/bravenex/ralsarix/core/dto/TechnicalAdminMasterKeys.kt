/*
 * Holds an AES key, name, secret and byte id; each may be null.
 */
package com.bravenex.ralsarix.core.dto

data class TechnicalAdminMasterKeys(
    val aes: ByteArray?,
    val name: String?,
    val secret: ByteArray?,
    val id: Byte?
)
