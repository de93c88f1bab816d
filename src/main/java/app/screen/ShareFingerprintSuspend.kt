/*
 * Shares access through a fingerprint scanner accessory, with the same steps as the keypad share
 * but ending on fingerprint enrolment. It needs the scanner and its link to the session's lock. It
 * reuses or loads a dummy lock user and stores it in the session. The enrolment scenario combines
 * the link's lock id and accessory user id with the dummy user's id on the lock. A connected
 * scanner goes to checkRemoteUser; otherwise a connection screen carrying the destination comes
 * first.
 */
package app.screen

import app.ui.screens2.ShareAccessUserLoader
import com.bravenex.ralsarix.navigation.Screen
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun AccessoryShareViewModel.shareFingerprint() {
    // Returns without any dialog when no scanner or lock link exists.
    val scanner = state.value.scanner ?: return
    val crossRef = lockAccessoryCrossRefDao.findByLockAndAccessory(shareAccessSession.lockId, scanner.id) ?: return
    com.bravenex.ralsarix.manager.UiStateHolder.showDefaultMessage(dialogManager)

    // Timeouts are reported as failures; any other cancellation is passed on.
    val result = try {
        Result.success(
            shareAccessSession.sessionData.dummyUser
                ?: ShareAccessUserLoader.load(lockControllerFactory.getController(shareAccessSession.lockId))
        )
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.getOrNull()?.let { dummyUser ->
        shareAccessSession.setDummyUser(dummyUser)
        val scenario = com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel.Scenario.ShareAccessScanner(
            deviceId = scanner.id,
            lockId = crossRef.lockId,
            deviceUserIdOnAccessory = crossRef.deviceUserIdOnAccessory,
            userId = dummyUser.idOnLock
        )
        // Unlike the keypad path, this destination uses the session's lockSerial.
        val destination = Screen.AddFingerprint(shareAccessSession.lockSerial, scenario)
        val sessionData = accessorySessionRepository.getSession(scanner.serial)
        if (sessionData?.isConnected == true) {
            checkRemoteUser(destination, scanner.id, crossRef.deviceUserIdOnAccessory, dummyUser.idOnLock)
        } else {
            navigator.navigate(
                Screen.EnsureDeviceConnected(
                    scanner.serial,
                    com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario.ShareAccessAccessory(destination)
                )
            )
        }
        dialogManager.setMessageState(null)
    }
    // A loading failure is mapped to a server error dialog, and no navigation happens.
    result.exceptionOrNull()?.let { throwable ->
        dialogManager.showServerError(errorMapper.map(throwable))
    }
}

/** The launch block of the accessory share screen's finger scanner action (FunctionReferenceAdapter). */
class ShareFingerprintSuspend(
    private val viewModel: AccessoryShareViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.shareFingerprint()
}
