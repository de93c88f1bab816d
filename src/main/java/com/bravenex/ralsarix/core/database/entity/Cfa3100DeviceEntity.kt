/*
 * Holds one lock's stored state: its LockId, an optional checksum, lock clock values and door-lock
 * settings typed with protocol DTOs. Every field except id is nullable, so a record can be kept
 * while some settings are still unknown.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import java.time.Instant

data class Cfa3100DeviceEntity(
    val id: LockId,
    val crc: Int?,
    val lockTime: Instant?,
    val lockTimeSyncedAt: Instant?,
    val drivewayConfiguration: DrivewayConfiguration?,
    val aliasName: String?,

    val doorLatchHoldingTime: Int?,
    val doorLatchTorque: DoorLatchTorque?,
    val drivingSpeed: DrivingSpeed?,
    val signal: AcousticSignal?,
    val keyPanelConfiguration: KeyPanelConfiguration?,
    val autoLockTime: AutoLockTime?,
) {
    /**
     * Left empty so that builders such as fromBackend can be attached to it as extensions.
     */
    companion object
}
