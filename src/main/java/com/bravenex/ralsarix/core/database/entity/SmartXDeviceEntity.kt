/*
 * Data holder for a SmartX lock's settings, keyed by an embedded LockId whose fields become
 * columns of the containing row.
 */
package com.bravenex.ralsarix.core.database.entity

import androidx.room.Embedded
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.MonitoringMode
import java.time.Instant

/**
 * Only monitoringModeBackend is non-null; the other settings stay null until known.
 */
data class SmartXDeviceEntity(
    @Embedded
    val id: LockId,
    val lockTimeSyncedAt: Instant?,
    val lockTime: Instant?,
    val crc: Int?,
    val preAlarmVolume: Int?,
    val soundVolume: Int?,
    val preAlarmDelayMs: Int?,
    val alarmEnabled: Boolean?,
    val monitoringModeBackend: MonitoringMode,
) {
    companion object
}
