package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.AccessoryId

/**
 * Represents a partial update for a finger scanner configuration.
 *
 * It contains only the fields that are taken over from the backend.
 *
 * @property id The unique identifier of the accessory device
 * @property securityLevel The security level to be applied to the finger scanner
 */
data class FingerScannerBackendPartialUpdate(
    val id: AccessoryId,
    val securityLevel: Byte,
) {
    /**
     * Gives the fromBackend extension a receiver, so callers write
     * FingerScannerBackendPartialUpdate.fromBackend.
     */
    companion object
}
