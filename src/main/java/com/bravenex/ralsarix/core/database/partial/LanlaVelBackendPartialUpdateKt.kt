package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import app.device.LanlaVel

/**
 * Creates a new [LanlaVelBackendPartialUpdate] from a [LanlaVel] model.
 *
 * This extension function converts a [LanlaVel] instance into a partial update.
 *
 * @param backendEntity The [LanlaVel] instance to convert
 * @return A new [LanlaVelBackendPartialUpdate] instance containing the updated values
 * @see LanlaVel
 * @see LanlaVelBackendPartialUpdate
 */
fun LanlaVelBackendPartialUpdate.Companion.fromBackend(backendEntity: LanlaVel): LanlaVelBackendPartialUpdate =
    LanlaVelBackendPartialUpdate(
        id = LockId(backendEntity.deviceId),
        acousticSignal = KeypadAcousticSignal.Companion.findStatusByCode(backendEntity.acousticSignal.toByte()),
        displayLightTime = backendEntity.displayLightTime,
    )
