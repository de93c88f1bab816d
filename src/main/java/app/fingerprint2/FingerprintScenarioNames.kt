package app.fingerprint2

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel

// The names FingerprintNavigationAction reads on the fingerprint list's scenarios, joined to the
// fields they pass on: each goes into the AddFingerprint scenario of the same kind, whose
// constructor takes (device, lock, the user's slot on the device, the user index) in that order.

/** The finger scanner the list belongs to. */
internal val FingerprintListViewModel.Scenario.Scanner.scannerId: AccessoryId get() = deviceId

/** The lock the scanner's users are listed for. */
internal val FingerprintListViewModel.Scenario.Scanner.access: LockId get() = lockId

/**
 * The lock's user on the scanner, its device user there (the list's index: AddFingerprint's
 * deviceUserIdOnAccessory), as ScannerEnrollCoroutine hands it back to the list.
 */
internal val FingerprintListViewModel.Scenario.Scanner.userName: Byte get() = index

/**
 * The user's id on the lock (the list's slot, the one its fingerprint actions are stored and
 * listed under: AddFingerprint's userId).
 */
internal val FingerprintListViewModel.Scenario.Scanner.userId: Byte get() = slot

/** The user's slot on the lock (AddFingerprint's Bordo userId). */
internal val FingerprintListViewModel.Scenario.Bordo.access: Byte get() = slot

internal val FingerprintListViewModel.Scenario.ShareAccessScanner.scannerId: AccessoryId get() = deviceId

internal val FingerprintListViewModel.Scenario.ShareAccessScanner.userName: Byte get() = slot

internal val FingerprintListViewModel.Scenario.ShareAccessScanner.userId: Byte get() = index

/** The share-access wizard's session, whose lock the fingerprints are added for. */
internal val FingerprintListViewModel.shareAccess: ShareAccessSessionStore get() = shareAccessSession

/** The name of the lock being shared. */
internal fun ShareAccessSessionStore.deviceName(): String = sessionData.lockName

/** The lock being shared (AddFingerprint's ShareAccessBordo device). */
internal fun ShareAccessSessionStore.accessData(): LockId = sessionData.lockId

/**
 * The share-access scanner scenario in the order the list's navigation passes it: scanner, lock,
 * the user's id on the lock (the list's slot), the user's id on the scanner (the list's index).
 * ShareFingerprintSuspend fills the same fields by name (userId = the dummy user's idOnLock,
 * deviceUserIdOnAccessory = the scanner's).
 */
internal fun com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel.Scenario.Companion.ShareAccessScanner(
    deviceId: AccessoryId,
    lockId: LockId,
    userId: Byte,
    deviceUserIdOnAccessory: Byte,
) = com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel.Scenario.ShareAccessScanner(deviceId, deviceUserIdOnAccessory, userId, lockId)

/** Cancel on the finger selection: leaves the screen without saving (one pop). */
fun SelectFingerprintFingerViewModel.onCancelClicked() = appNavigator.dispatchPop(null)
