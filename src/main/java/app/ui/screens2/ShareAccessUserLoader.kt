package app.ui.screens2

import app.accessory.sync2.LockSession
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * The placeholder user of the share-access flow, created on the lock before the share is sent.
 * Its slot on the lock gets the invited person's name, level and schedules only when the share is
 * completed (CrashlyticsController.createAccessUser updates it then).
 */
object ShareAccessUserLoader {

    /** Name the placeholder carries on the lock until the share is completed. */
    private const val PLACEHOLDER_NAME = "dummy"

    /**
     * Adds a plain user with fresh keys on the lock behind [lockSession] and returns it with the
     * slot the lock assigned: a random 16-byte AES key and the SHA-256 of a random secret, as the
     * bridge pairing creates its own user.
     */
    suspend fun load(lockSession: LockSession): ShareAccessSession.DummyUser {
        val random = SecureRandom()
        val aes = ByteArray(16).also { random.nextBytes(it) }
        val secretHash = MessageDigest.getInstance("SHA-256").digest(ByteArray(10).also { random.nextBytes(it) })
        val idOnLock = lockSession.batteryStatus.addUser(XLUserFlags(0), XLUserLevel.User, PLACEHOLDER_NAME, aes, secretHash)
        return ShareAccessSession.DummyUser(idOnLock, PLACEHOLDER_NAME, aes, secretHash)
    }
}

/** The share flow's placeholder user, created on this lock (see [ShareAccessUserLoader.load]). */
suspend fun LockSession.requestShareAccessUser(): ShareAccessSession.DummyUser = ShareAccessUserLoader.load(this)

/** [ShareAccessUserLoader.load] under the name the LanlaVel PIN setup calls it by (LanlaVelPinCreation). */
suspend fun loadShareAccessUser(lockSession: LockSession): ShareAccessSession.DummyUser = ShareAccessUserLoader.load(lockSession)
