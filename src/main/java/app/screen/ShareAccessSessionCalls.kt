package app.screen

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore

// The share-access session store under the names the app/screen share-access coroutines call it.

/** The session's data (throws while no session exists). */
fun ShareAccessSessionStore.getSessionData(): ShareAccessSession.Data = sessionData

val ShareAccessSessionStore.data: ShareAccessSession.Data get() = sessionData

/** The serial of the shared lock, which the share intent and invitations carry. */
fun ShareAccessSessionStore.getProductCode(): String = productCode

/** The shared lock, which identifies the session. */
fun ShareAccessSessionStore.getSessionId(): LockId = lockId

/** The key garage PIN of the shared user (null removes it). */
fun ShareAccessSessionStore.setLanlavelPin(pin: String?) = setAccessCode(pin)

/** The invited user's name, which the manual-invitation success screen shows. */
fun ShareAccessSession.Data.getShareData(): String = getUsername()

/**
 * Turns the share's remote access on or off (setScheduledAccess: allowRemoteAccess). The dummy-user
 * coroutine (CreateDummyUserCoroutine2) sets it off when no lock connection is wanted and on once the
 * placeholder user stands on the lock. GUESS: the name it calls was setLoading.
 */
fun ShareAccessSessionStore.setLoading(remoteAccessAllowed: Boolean) = setScheduledAccess(remoteAccessAllowed)
