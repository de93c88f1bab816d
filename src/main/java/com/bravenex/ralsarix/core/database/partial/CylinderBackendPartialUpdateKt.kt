/*
 * Builds a CylinderBackendPartialUpdate from a backend Cylinder, renaming activationDuration to
 * coupledForMs and passing both values, nulls included, straight through.
 */
@file:JvmName("CylinderBackendPartialUpdateKt")

package com.bravenex.ralsarix.core.database.partial

import app.device.Cylinder
import com.bravenex.ralsarix.core.database.LockId

fun CylinderBackendPartialUpdate.Companion.fromBackend(backendEntity: Cylinder): CylinderBackendPartialUpdate {
    return CylinderBackendPartialUpdate(
        id = LockId(backendEntity.deviceId),
        coupledForMs = backendEntity.activationDuration,
        ledBrightnessLevel = backendEntity.ledBrightness,
    )
}
