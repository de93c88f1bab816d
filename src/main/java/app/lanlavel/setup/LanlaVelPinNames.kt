package app.lanlavel.setup

import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry

// The names LanlaVelPinCreation (the share-access PIN of a LanlaVel lock) reads on the setup
// code screen and the share-access session.

/** The PIN entry state (its code is the PIN typed in). */
internal val LanlaVelSetupCodeViewModel.codeState get() = liveState

/** The share-access session's data (throws when no session exists, as sessionData does). */
internal fun ShareAccessSessionStore.state(): ShareAccessSession.Data = sessionData

/** The user the access is shared with, once the lock has created it (the session's dummy user). */
internal val ShareAccessSession.Data.user: ShareAccessSession.DummyUser? get() = dummyUser

internal fun ShareAccessSessionStore.setUser(user: ShareAccessSession.DummyUser) = setDummyUser(user)

/**
 * The PIN is stored on the lock: the session keeps it as the new user's key garage code, which the
 * overview shows and its Next needs (on a failure the session is left as it was).
 */
internal fun ShareAccessSessionStore.clearSetupCode(code: String) = setAccessCode(code)

/** The PIN of the user [idOnLock] on the lock itself (device 0), as LockPinMappingManager builds it. */
internal fun UserPinMappingEntry(deviceId: Byte, idOnLock: Byte, keyAndValue: String) =
    UserPinMappingEntry(deviceId, idOnLock, keyAndValue)
