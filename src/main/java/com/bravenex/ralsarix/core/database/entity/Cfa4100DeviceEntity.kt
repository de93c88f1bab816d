/*
 * Holds one lock's stored settings as an immutable data class keyed by its LockId; every other
 * field is nullable, so any setting may be absent.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import java.time.Instant

data class Cfa4100DeviceEntity(
    val id: LockId,
    val crc: Int?,

    val lockTime: Instant?,
    val lockTimeSyncedAt: Instant?,
    val drivewayConfiguration: DrivewayConfiguration?,
    val aliasName: String?,
    val doorLatchHoldingTime: Int?,
    val signal: AcousticSignal?,
    val autoLockTime: AutoLockTime?,

    val ledBrightnessLevel: Int?,
    val keyTones: Boolean?,
    val buttonLock: Boolean?,
    val buttonUnlock: Boolean?,
    val buttonLockAndGo: Boolean?,
    val lockAndGoDelayMs: Int?,
) {
    /**
     * Empty, but needed so that extension factories such as fromBackend can be called on the class
     * name.
     */
    companion object
}
