/*
 * Carries the accessory fields used for a partial update from backend data, with a companion that
 * hosts fromBackend.
 */
package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.xlockprotocol.dto.XLUserLevel

data class AccessoryBackendPartialUpdate(
    val id: AccessoryId,
    val name: String,
    val userLevel: XLUserLevel,
    val hasQrCode: Boolean,
) {
    companion object;
}
