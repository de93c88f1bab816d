/*
 * Maps backend accessory details to a HandTransmitterEntity and refuses details that have no hand
 * transmitter.
 */
@file:JvmName("HandTransmitterEntityKt")

package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.dto.accessory.BackendAccessoryDetails

fun HandTransmitterEntity.Companion.fromBackend(
    backendEntity: BackendAccessoryDetails
): HandTransmitterEntity {
    // Throws NullPointerException when handTransmitter is null; otherwise only id and serial are
    // copied.
    backendEntity.handTransmitter
        ?: throw NullPointerException("Can't create HandTransmitterEntity from $backendEntity, htpDevice is null!")
    return HandTransmitterEntity(
        id = backendEntity.id,
        serial = backendEntity.serial
    )
}
