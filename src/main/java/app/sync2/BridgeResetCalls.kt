package app.sync2

import app.accessory.sync2.ObteLioDevice
import app.connectivity.AccessoryNetworkSession
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.XLockSession

/*
 * The bridge's and the lock's members under the names the bridge reset (BridgeUseCase) and the
 * accessory removal (FactoryResetUseCase) call them by.
 */

/** The bridge's connection component. */
val ObteLioDevice.bridgeSession: AccessoryNetworkSession get() = networkSession

/** Opens the connection, giving up after [timeoutMs] milliseconds. */
suspend fun AccessoryNetworkSession.connect(timeoutMs: Int): Any? = awaitTimeout(timeoutMs.toLong())

/** The bridge's own Bluetooth session, which the reset runs on. */
val ObteLioDevice.xlock: LockConnection get() = batteryStatus

/** Logs in with the keys of the device's QR code: its master AES key and secret hash. */
suspend fun XLockSession.authorizeWithQrCode(key: ByteArray, secret: ByteArray) = authenticate(key, secret)

/**
 * Takes the accessory paired in slot [index] off the lock. GUESS: the accessory is the lock's
 * Device user of that id (the pairing adds it so), so it is that user's removal.
 */
suspend fun LockConnection.removeAccessory(index: Byte) = deleteUser(index)
