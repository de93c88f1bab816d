/*
 * Holds the bridge fields that a backend refresh writes back. The nested Mapper builds it from
 * backend bridge details.
 */
package com.bravenex.ralsarix.core.database.partial

import app.bridge2.BackendBridgeDetails
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

data class ObteLioPartialUpdate(
    val id: BridgeId,
    val name: String?,
    val lastSyncAt: Instant,
    val hasQrCode: Boolean,
    val userLevel: XLUserLevel,
) {
    object Mapper {
        fun fromBackend(backendBridgeDetails: BackendBridgeDetails) = ObteLioPartialUpdate(
            id = backendBridgeDetails.id,
            name = backendBridgeDetails.name,
            lastSyncAt = Instant.now(),
            hasQrCode = backendBridgeDetails.hasQrCode,
            userLevel = backendBridgeDetails.userLevel,
        )
    }
}
