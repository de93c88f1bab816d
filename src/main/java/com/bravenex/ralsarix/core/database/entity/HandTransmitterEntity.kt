/*
 * Holds an accessory id and serial; the empty companion hosts extension factories.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.AccessoryId

data class HandTransmitterEntity(
    val id: AccessoryId,
    val serial: String
) {
    companion object
}
