package app.screen

import app.accessory.sync2.LockPinMappingManager

/** The key garage's PIN device as deleteLanlavelPin names it: its serial and the deletion of a PIN slot. */
internal class LanlaVelPinDevice(private val manager: LockPinMappingManager) {
    val serial: String get() = manager.serial

    /** Deletes the PIN mapping of [slot] on the lock, the backend and locally; [trigger] is unused. A failure is thrown. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun deletePin(trigger: Int, slot: Byte) {
        manager.deletePinMapping(slot).getOrThrow()
    }
}

internal val LockPinMappingManager.device: LanlaVelPinDevice get() = LanlaVelPinDevice(this)
