package user

import app.accessory.sync2.LockSession
import app.ui.screens2.ShareAccessUserLoader
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession

/**
 * The share flow's placeholder user, created on the lock behind [lockSession] when the session
 * has none yet (AddFingerprintViewModel.shareBordoFingerprint): the same user that
 * LockSession.requestShareAccessUser creates.
 */
suspend fun createDummyUser(lockSession: LockSession): ShareAccessSession.DummyUser = ShareAccessUserLoader.load(lockSession)
