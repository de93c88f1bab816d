package app.crashlytics

import app.accessory.sync2.AccessorySynchronizer
import app.accessory.sync2.SmartXDeviceComponents
import app.continuation.sendStringCommand
import app.continuation.sendTriple
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore
import com.bravenex.xlock.LockConnection
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The share flow's members that the share-access use case (CrashlyticsController) reads from the
 * session and the devices, under the names it calls them by.
 */

/**
 * Stores the e-mail that the invitation of this share session goes to as the new user's name (inviteUserByEmail
 * stores it before the placeholder user is made; createAccessUser names the user on the lock and at the backend by it).
 */
fun ShareAccessSessionStore.updateEmail(email: String) = setUsername(email)

/**
 * The account name of the placeholder user: the lock's serial followed by the user's slot on the
 * lock in two hex digits. With "@example.com" it is the placeholder's e-mail, which
 * isDummyUserEmail recognises by the serial it starts with.
 */
val ShareAccessSessionStore.dummyAccountName: String
    get() = productCode + "%02X".format(sessionData.dummyUser?.idOnLock ?: 0)

/**
 * Whether the access chosen for the new user applies to the lock's remote devices (accessories)
 * too: the questionnaire's "use accessories" answer, null while unanswered.
 */
val MutableStateFlow<ShareAccessSession.Data?>.accessOption: Boolean?
    get() = value?.getUseAccessories()

/** A choice counts only when it was made and is yes. */
fun Boolean?.isFlagSet(): Boolean = this == true

/**
 * The fingerprint commands of a finger scanner or a SmartX lock, as the share flow gives the new
 * user the fingerprints already enrolled on the device.
 */
class ShareFingerprintService(private val connection: LockConnection) {

    /**
     * Names the enrolled fingerprint [fingerprintId] on the device (command 1030), then stores its
     * action for the device user [deviceUserId] and the lock user [userIdOnLock] (command 1033).
     */
    suspend fun addFingerprint(fingerprintId: Byte, name: String, deviceUserId: Byte, userIdOnLock: Byte) {
        connection.sendStringCommand(fingerprintId, name)
        connection.sendTriple(fingerprintId, deviceUserId, userIdOnLock)
    }
}

/** The finger scanner's fingerprint commands, over its connection. */
fun AccessorySynchronizer.fingerprintService(): ShareFingerprintService = ShareFingerprintService(device)

/** The SmartX lock's fingerprint commands, over its connection. */
fun SmartXDeviceComponents.fingerprintService(): ShareFingerprintService = ShareFingerprintService(batteryStatus)
