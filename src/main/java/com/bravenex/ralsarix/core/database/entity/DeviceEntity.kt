package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

data class DeviceEntity(
    val id: LockId,
    val name: String,
    val location: XLLocation?,
    val batteryLevel: Int,
    val createdAt: Instant?,
    val disconnectedAt: Instant?,
    val lowBatteryNotifiedAt: Instant?,
    val firmwareVersion: String?,
    val firmwareCheckedAt: Instant?,
    val lastAppSyncAt: Instant?,
    val logsReadAt: Instant?,
    val isChargingBackend: Boolean,
    val isAlarmingBackend: Boolean,
    val keyless: Boolean,
    val keylessThreshold: Float,
    val xlUser: LockUser,
    val onboardingCompleted: Boolean,
    val lockStatusRawBackend: String?,
    val hasQrCode: Boolean = false,
    val lockStateTimestampBackend: Instant?,
    val sheetPullAnimationAcknowledged: Boolean,
    val hasRemoteAccess: Boolean,
    val isBridgeTwoStepEnabled: Boolean,
) {
    /**
     * If the firmware version string contains the marker `"CM Firmware"`, returns the portion
     * of the string between the end of that marker and the next `"\n"` occurrence,
     * trimmed of surrounding whitespace. Returns `null` if the marker and newline
     * are not both present.
     */
    fun getCmFirmwareVersion(): String? {
        // A missing firmware string yields null before any searching.
        val label = firmwareVersion ?: return null
        val startMarker = "CM Firmware"
        val startIndex = label.indexOf(startMarker)
        // When the marker is absent, the newline search starts from index 0, so the check below
        // must test both indices.
        val endIndex = label.indexOf("\n", startIndex)

        if (startIndex == -1 || endIndex == -1) {
            return null
        }

        // For "CM Firmware 2.1\n", the version starts 11 characters after the marker and "2.1" is
        // returned once trimmed.
        val versionStart = startIndex + startMarker.length
        return label.substring(versionStart, endIndex).trim()
    }

    /**
     * A QR code only counts here when the current user holds the Owner level.
     */
    val hasQrCodeAndIsOwner: Boolean
        get() = hasQrCode && xlUser.level == XLUserLevel.Owner

    companion object
}
