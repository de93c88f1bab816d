/*
 * Holds one lock's settings from a backend door lock record, already converted to protocol types;
 * autoLockTime is null when no usable auto-lock was found.
 */
package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration

class Cfa3100BackendPartialUpdate(
    val id: LockId,
    val drivewayConfiguration: DrivewayConfiguration,
    val doorLatchHoldingTime: Int,
    val doorLatchTorque: DoorLatchTorque,
    val drivingSpeed: DrivingSpeed,
    val signal: AcousticSignal,
    val keyPanelConfiguration: KeyPanelConfiguration,
    val autoLockTime: AutoLockTime?,
) {
    /**
     * Empty; it exists so fromBackend can extend it.
     */
    companion object
}
