package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal

/**
 * Represents a partial update for a LanlaVel configuration.
 *
 * It contains only the fields that are taken over from the backend.
 *
 * @property id The unique identifier for the device being updated
 * @property acousticSignal The configuration for the keypad's acoustic signal
 * @property displayLightTime The duration for which the keypad's display remains lit after interaction
 */
class LanlaVelBackendPartialUpdate(
    val id: LockId,
    val acousticSignal: KeypadAcousticSignal,
    val displayLightTime: Int,
) {
    /**
     * Left empty; it exists only as the receiver for the fromBackend extension, which converts a
     * LanlaVel into this update.
     */
    companion object
}
