/*
 * Carries the lock settings refreshed from the backend. Only the volume and delay fields may be
 * null.
 */
package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.MonitoringMode

data class SmartXPartialUpdate(
    val id: LockId,
    val preAlarmVolume: Int?,
    val soundVolume: Int?,
    val preAlarmDelayMs: Int?,
    val alarmEnabled: Boolean,
    val monitoringModeBackend: MonitoringMode,
) {
    /**
     * The empty companion exists so that fromBackend can be declared on it as an extension.
     */
    companion object
}
