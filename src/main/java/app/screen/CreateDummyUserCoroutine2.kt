/*
 * Makes sure the share-access session has a dummy user before the flow goes on. If the session has
 * none and the lock is connected, it loads one from the lock. The loading flag is set to true only
 * once a dummy user is known. The flag is cleared only when no connection is required.
 */
package app.screen

import app.ui.screens2.ShareAccessUserLoader
import app.sync2.isConnected
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

suspend fun ShareAccessViewModel.createDummyUser(requireConnection: Boolean) {
        // When no connection is required, nothing is loaded: the flag is set to false and the
        // function returns.
        if (requireConnection.not()) {
            sharingSession.setLoading(false)
            return
        }
        // An existing dummy user is kept and the lock is not queried again, so repeated calls only
        // set the flag.
        if (sharingSession.sessionData.dummyUser != null) {
            sharingSession.setLoading(true)
            return
        }
        val lockSession = lockControllerFactory.getController(lockId)
        // A disconnected lock redirects to the connection screen, returning to share access for
        // this lockId, and nothing is loaded.
        if (lockSession.isConnected().not()) {
            appNavigator.navigate(
                Screen.EnsureDeviceConnected(
                    deviceSerial = sharingSession.lockSerial,
                    returnDestination = EnsureDeviceConnectedScenario.ShareAccessLock(lockId, null)
                )
            )
            return
        }
        UiStateHolder.showDefaultMessage(dialogManager)
        // Timeouts are reported as failures, any other cancellation is passed on
        val result = try {
            // setDummyUser runs only if load returns normally; a thrown error leaves the session
            // unchanged.
            sharingSession.setDummyUser(ShareAccessUserLoader.load(lockSession))
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.apply {
            // The progress message shown before loading is dismissed before either outcome is
            // handled.
            dialogManager.showMessage(null)
            onSuccess {
                sharingSession.setLoading(true)
            }
            onFailure {
                Timber.e(it, "Failed to create dummy user ")
                dialogManager.showServerError(errorMapper.toDisplayableError(it))
            }
        }
    }
