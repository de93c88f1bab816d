package app.dispatch

import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel2
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.navigation.Screen

// The share session's lock as DispatchFunction case 23 reads it to open the admin fingerprint list
// (Screen.BordoFingerprintListAdmin(lockName, lockId)).

/** The view model's share session. */
internal val ShareAccessViewModel2.lockSession: ShareAccessSessionStore get() = shareAccessSession

/** The id of the session's lock. */
internal fun ShareAccessSessionStore.locationId(): LockId = lockId

/** The name of the session's lock (the store keeps it as lockSerial). */
internal fun ShareAccessSessionStore.lockId(): String = lockSerial

/** Opens [screen], first popping the back stack to [popExtras]. */
internal fun ScreenNavigator.navigate(screen: Screen, popExtras: PopExtras?) =
    navigateToWithPopExtras(screen, popExtras)
