/*
 * Deletes the lanlavel PIN in a given slot on a lock and clears it from the sharing session. A
 * disconnected lock redirects to the connection screen instead. A small coroutine class wraps the
 * call so a click handler can launch it with a fixed slot.
 */
package app.screen

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

suspend fun ShareAccessViewModel.deleteLanlavelPin(slot: Byte) {
        // The controller is fetched before the connection check because the redirect needs its
        // device serial.
        val lockController = lockControllerFactory.getLockControllerLanlaVel(lockId)
        val lock = lockRepository.findLockById(lockId)
        // A lock that is not found counts as not connected, since only an explicit true passes.
        if (lock?.isConnectedOrBridgeControlled != true) {
            appNavigator.navigate(
                Screen.EnsureDeviceConnected(
                    deviceSerial = lockController.device.serial,
                    scenario = EnsureDeviceConnectedScenario.ShareAccessLock(lockId, null)
                )
            )
            return
        }
        // Timeouts are reported as failures, any other cancellation is passed on
        val result = try {
            // deletePin receives trigger 0 and the requested slot. The session is changed only
            // after this call returns.
            lockController.device.deletePin(trigger = 0, slot = slot)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            // The timeout catch must stay above the CancellationException catch, because timeouts
            // are a subtype of it.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // On failure, the session keeps its PIN and the mapped error is shown. Unlike
        // createDummyUser, no progress message is shown or dismissed here.
        result.onSuccess {
            sharingSession.setLanlavelPin(null)
        }.onFailure {
            Timber.e(it, "Failed to delete lanlavel pin mapping")
            dialogManager.showServerError(errorMapper.toDisplayableError(it))
        }
    }

/** The launch block of the overview's onRemoveLanlaVelCodeClicked (FunctionReferenceAdapter). */
class DeleteLanlavelPinCoroutine(
    private val viewModel: ShareAccessViewModel,
    private val slot: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; each call deletes the slot given at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteLanlavelPin(slot)
}
