package app.ralsarix.sync2

import com.bravenex.xlock.LockCommandService

/*
 * The door latch holding time commands of LockCommandService under the names the Fca4100 settings
 * sync (LockSynchronizer) calls them. The service (XLockSession over ProtocolEngine) reads the
 * holding time with readDeviceStatus (command 643) and writes it with readEventLog (command 644).
 */
suspend fun LockCommandService.readDoorLatchHoldingTime(): Int = readDeviceStatus() as Int

suspend fun LockCommandService.setDoorLatchHoldingTime(value: Int) {
    readEventLog(value)
}

/**
 * The timer-period write (command 167) with the names the cylinder sync passes: the period's [id]
 * (1 is the coupled-for time) and its new value.
 */
suspend fun com.bravenex.xlock.XLockSession.sendRawCommand(id: Byte, argument: Short) =
    sendRawCommand(id, argument)

/** Sets the cylinder's LEDs to [brightness]; [ledIndex] is the LED id the command addresses. */
suspend fun app.lock.LockDeviceHandler.setAllLedBrightness(brightness: Byte, ledIndex: Byte) =
    setAllLedBrightness(brightness, ledIndex)
