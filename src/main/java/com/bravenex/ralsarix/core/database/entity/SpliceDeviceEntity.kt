/*
 * Data holder for a Splice lock's state, keyed by an embedded LockId.
 */
package com.bravenex.ralsarix.core.database.entity

import androidx.room.Embedded
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.Tariff
import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import java.time.Instant

/**
 * gsmLevel, tariff and monitoringModeBackend are non-null, so builders must supply defaults when
 * source data lacks them.
 */
data class SpliceDeviceEntity(
    @Embedded
    val id: LockId,
    val gsmLevel: Int,
    val lastSyncAt: Instant?,
    val trackingMode: XLTrackingMode?,
    val tariff: Tariff,
    val monitoringModeBackend: MonitoringMode,
) {
    companion object
}
