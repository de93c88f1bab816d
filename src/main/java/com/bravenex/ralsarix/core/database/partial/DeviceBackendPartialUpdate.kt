/*
 * Holds one device's status fields from the backend; as a data class it gets value-based equals,
 * hashCode and copy, unlike the other partial updates.
 */
package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

data class DeviceBackendPartialUpdate(
    val id: LockId,
    val name: String,
    val userLevel: XLUserLevel,
    val isChargingBackend: Boolean,
    val isAlarmingBackend: Boolean,
    val batteryLevel: Int,
    val lastAppSyncAt: Instant?,
    val hasQrCode: Boolean,
    val hasRemoteAccess: Boolean,
) {
    companion object;
}
