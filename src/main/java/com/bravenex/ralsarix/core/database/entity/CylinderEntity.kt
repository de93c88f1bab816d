package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.LockId
import java.time.Instant

data class CylinderEntity(
    val id: LockId,
    val crc: Int?,
    val lockTime: Instant?,
    val lockTimeSyncedAt: Instant?,
    val securityTimeoutMs: Int?,
    val movementDetection: Boolean?,
    val coupledForMs: Int?,
    val ledBrightnessLevel: Int?,
) {
    /**
     * The form the backend mapping (CylinderEntityKt's fromBackend) builds a cylinder in: the
     * backend's activation duration and LED brightness become coupledForMs and ledBrightnessLevel.
     * This entity keeps no protocol, key, serial or system numbers, so those can only be absent;
     * the lock time and the rest start unset.
     */
    constructor(
        deviceId: LockId,
        crc: Int?,
        protocol: Nothing?,
        keyNumbers: Nothing?,
        serialNumbers: Nothing?,
        systemNumber: Nothing?,
        activationDuration: Int?,
        ledBrightness: Int?,
    ) : this(
        id = deviceId,
        crc = crc,
        lockTime = null,
        lockTimeSyncedAt = null,
        securityTimeoutMs = null,
        movementDetection = null,
        coupledForMs = activationDuration,
        ledBrightnessLevel = ledBrightness,
    )

    /**
     * Empty companion so extension functions can be declared on CylinderEntity.Companion.
     */
    companion object
}
