package app.sync2

import app.accessory.sync2.Device2
import com.bravenex.xlock.XLockSession
import com.bravenex.xlockprotocol.exception.XLException

/*
 * The calls AccessoryRemover makes when it unlinks an accessory from a lock: the protocol session
 * of each device and the user removal on it.
 */

/** The device's protocol session over its Bluetooth link (the same session as getController()). */
fun Device2.getSession(): XLockSession = batteryStatus

/**
 * Removes the user with the given id on this device from its user table: the lock's entry of an
 * accessory, or the accessory's entry of the lock.
 */
suspend fun XLockSession.removeUserFromDevice(userId: Byte) = deleteUser(userId)

/** The lock's error codes that the exception carries; code is the lock's result code (0x3008 ...). */
val XLException.errorInfo: XLException get() = this
