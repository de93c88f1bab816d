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
     * Empty companion so extension functions can be declared on CylinderEntity.Companion.
     */
    companion object
}
