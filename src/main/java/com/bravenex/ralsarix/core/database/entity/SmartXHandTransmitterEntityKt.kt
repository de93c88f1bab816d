/*
 * Builds a SmartX hand transmitter row from backend accessory details, copying only the id and
 * leaving mode null.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.dto.accessory.BackendAccessoryDetails

internal fun SmartXHandTransmitterEntity.Companion.fromBackend(backendEntity: BackendAccessoryDetails): SmartXHandTransmitterEntity = SmartXHandTransmitterEntity(
    id = backendEntity.id,
    mode = null,
)
