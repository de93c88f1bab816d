/*
 * Holds one lock's session readings: connection flags, lock and monitoring state, signal and
 * battery. Only id must be given, and every other field starts as false or null.
 */
package com.bravenex.ralsarix.core.dto.lock

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.AlarmSensitivity
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.MonitoringMode
import java.time.Instant

/**
 * All fields are val, so a change is made with copy(), which yields a new instance.
 */
data class LockSessionData(
    val id: LockId,

    // Connection
    val isConnected: Boolean = false,
    val isSyncing: Boolean = false,
    val isCharging: Boolean? = null,

    // Lock status
    val lockStatus: LockStatus? = null,

    // Monitoring
    val monitoringMode: MonitoringMode? = null,
    val alarmSensitivity: AlarmSensitivity? = null,

    val lockStateTimestamp: Instant? = null,

    // Signal
    val bridgeBluetoothSignalStrength: Int? = null,

    // Battery
    val batteryLevel: Int? = null
)
