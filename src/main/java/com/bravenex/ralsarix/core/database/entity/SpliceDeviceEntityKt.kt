/*
 * Builds Splice lock records either from a backend device object or from only a lock id with
 * default values.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.Tariff
import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import app.database.ConfigureLockBlock
import app.device.DeviceBackend
import app.input.Tariff2

/**
 * A null gsmLevel falls back to -100. activeMode goes through the same
 * ConfigureLockBlock.toMonitoringMode conversion as the SmartX builder.
 */
internal fun SpliceDeviceEntity.Companion.fromBackend(
    deviceBackend: DeviceBackend,
): SpliceDeviceEntity = SpliceDeviceEntity(
    LockId(deviceBackend.deviceId),
    deviceBackend.gsmLevel ?: -100,
    deviceBackend.lastSyncAt,
    trackingMode = XLTrackingMode.findTrackingModeByCode(deviceBackend.trackingMode.toByte()),
    tariff = when (deviceBackend.tariff) {
        // Only Professional keeps its tier. A null tariff, Basic, Premium and UNKNOWN__ all yield
        // Tariff.Basic.
        null -> Tariff.Basic
        Tariff2.Basic -> Tariff.Basic
        Tariff2.Professional -> Tariff.Professional
        Tariff2.Premium -> Tariff.Basic
        Tariff2.UNKNOWN__ -> Tariff.Basic
    },
    ConfigureLockBlock.toMonitoringMode(deviceBackend.activeMode),
)

/**
 * Record for a lock known only by its id. It uses the same -100 gsmLevel and Basic tariff defaults
 * as fromBackend, with no sync time or tracking mode and MonitoringMode.None.
 */
internal fun SpliceDeviceEntity.Companion.fromId(
    lockId: LockId,
): SpliceDeviceEntity = SpliceDeviceEntity(
    lockId,
    gsmLevel = -100,
    lastSyncAt = null,
    trackingMode = null,
    tariff = Tariff.Basic,
    monitoringModeBackend = MonitoringMode.None,
)
