/*
 * Maps backend accessory details onto a partial update by copying id, name, user level and the QR
 * flag directly, with no defaults or conversion applied.
 */
@file:JvmName("AccessoryBackendPartialUpdateKt")

package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.dto.accessory.BackendAccessoryDetails

fun AccessoryBackendPartialUpdate.Companion.fromBackend(
    backendAccessoryDetails: BackendAccessoryDetails,
): AccessoryBackendPartialUpdate = AccessoryBackendPartialUpdate(
    id = backendAccessoryDetails.id,
    name = backendAccessoryDetails.name,
    userLevel = backendAccessoryDetails.userLevel,
    hasQrCode = backendAccessoryDetails.hasQrCode,
)
