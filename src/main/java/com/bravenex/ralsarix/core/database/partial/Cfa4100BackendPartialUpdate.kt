/*
 * Holds a lock's settings from a backend door lock record in protocol types, including button,
 * lock-and-go, key-tone and LED brightness values that may be null.
 */
package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration

class Cfa4100BackendPartialUpdate(
    val id: LockId,
    val drivewayConfiguration: DrivewayConfiguration,
    val doorLatchHoldingTime: Int,
    val signal: AcousticSignal,
    val autoLockTime: AutoLockTime?,
    val buttonLock: Boolean?,
    val buttonUnlock: Boolean?,
    val buttonLockAndGo: Boolean?,
    val lockAndGoDelayMs: Int?,
    val keyTones: Boolean?,
    val ledBrightnessLevel: Int?,
) {
    /**
     * Empty; lets fromBackend extend it.
     */
    companion object;
}
