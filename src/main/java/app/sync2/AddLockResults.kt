package app.sync2

import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel

/**
 * What AddLockUseCase.addLock returns, under the names the use case and the QR code pairing
 * (lockWithQrCode) give it: the lock was paired ([Paired], AddLockSuccess) or the pairing ended with
 * an exception ([PairingFailed], AddLockFailure).
 */
typealias AddLockResult = ProtocolMessage
typealias AddLockSuccess = Paired
typealias AddLockFailure = PairingFailed

/** A pairing from a QR code that failed with [exception]. */
class PairingFailed(val exception: Exception) : ProtocolMessage()

/** The lock wizard pairs a lock from its QR code through AddLockUseCase (LockWizardViewModel's qrCodeMapper). */
typealias ScanRepository = AddLockUseCase

/**
 * The new admin user of a paired lock under the field names AddLockUseCase gives it: the shared key
 * is the user's AES key, the shared AES key its secret, and the row id its counter.
 */
internal fun LockUser(
    id: Byte,
    prename: String,
    sharedKey: ByteArray,
    secretAESKey: ByteArray,
    userLevel: XLUserLevel,
    userFlags: XLUserFlags,
    rowId: Int,
    sn: String,
): LockUser = LockUser(id, prename, sharedKey, secretAESKey, userLevel, userFlags, rowId, sn)

/**
 * Whether the lock's Bluetooth session is connected, as the pairing checks it before it scans
 * (AddLockUseCase); the same test as AccessoryStateHelper.isConnected.
 */
internal fun LockConnection.isConnected(): Boolean = connectionState.value is ConnectedState

/**
 * Logs the session in as lock user [userId] with that user's AES key and secret hash, as the pairing
 * does right after adding its new admin user (AddLockUseCase): the lock's change-current-user
 * command (14, or the old 5), which XLockSession sends as setUserKeys.
 */
internal suspend fun LockConnection.authenticate(userId: Byte, aesKey: ByteArray, secretHash: ByteArray) =
    setUserKeys(userId, aesKey, secretHash)

/**
 * The same log-in with keys that may be missing, as the factory resets pass a QR code's key and
 * passwords: a missing one fails the log-in (IllegalArgumentException) before anything is sent.
 */
@JvmName("authenticateWithOptionalKeys")
internal suspend fun LockConnection.authenticate(userId: Byte, aesKey: ByteArray?, secretHash: ByteArray?) =
    setUserKeys(userId, requireNotNull(aesKey) { "No key to log in with" }, requireNotNull(secretHash) { "No password to log in with" })
