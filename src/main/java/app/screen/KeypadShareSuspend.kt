/*
 * Shares access through a keypad accessory by finding the keypad's link to the lock, getting a
 * dummy lock user, then routing to keypad code setup. The user is taken from the session cache or
 * loaded from the lock's controller. It is then saved back to the session, so later shares reuse
 * it. A connected keypad goes to checkRemoteUser; otherwise a connection screen carries the setup
 * destination. KeypadShareSuspend lets this run as a coroutine launch block.
 */
package app.screen

import app.ui.screens2.ShareAccessUserLoader
import com.bravenex.ralsarix.navigation.Screen
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun AccessoryShareViewModel.shareKeypad() {
    // Without a keypad or a lock link, nothing is shown and the call simply returns.
    val keypad = state.value.keypad ?: return
    val crossRef = lockAccessoryCrossRefDao.findByLockAndAccessory(shareAccessSession.lockId, keypad.id) ?: return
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
        val destination = Screen.KeypadSetupCode(
            lockSerial = shareAccessSession.productCode,
            accessoryId = keypad.id,
            firstByte = crossRef.deviceUserIdOnAccessory,
            secondByte = dummyUser.idOnLock,
            lockId = shareAccessSession.lockId,
            scenario = com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeViewModel.Scenario.ShareAccess(state.value.keypadCode)
        )
        val sessionData = accessorySessionRepository.getSession(keypad.serial)
        // A missing session counts as not connected.
        if (sessionData?.isConnected == true) {
            checkRemoteUser(destination, keypad.id, crossRef.deviceUserIdOnAccessory, dummyUser.idOnLock)
        } else {
            navigator.navigate(
                Screen.EnsureDeviceConnected(
                    keypad.serial,
                    com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario.ShareAccessAccessory(destination)
                )
            )
        }
        // Resets the message state set before loading only on success; the failure path below
        // shows a server error instead.
        dialogManager.setMessageState(null)
    }
    result.exceptionOrNull()?.let { throwable ->
        dialogManager.showServerError(errorMapper.map(throwable))
    }
}

/** The launch block of the accessory share screen's keypad action (FunctionReferenceAdapter). */
class KeypadShareSuspend(
    private val viewModel: AccessoryShareViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.shareKeypad()
}
