/*
 * Stops a lock's alarm by first sending a command whose boolean reply picks the route. On true,
 * the alarm is stopped only when the lock state is unknown or shows the main alarm flag. On false,
 * one of several fallbacks is chosen by connection and product. Every exception except a
 * non-timeout cancellation becomes a failed Result, which is logged, shown through the dialog
 * holder as a resolved error message, and then returned.
 */
package app.alarmstop

import app.device2.LockComponentBase
import timber.log.Timber
import app.errors.ErrorMessageResolver
import app.compose.KeylessOpenController
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLStatusFlag
import com.bravenex.xlockprotocol.dto.isSmartXV2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class StopAlarmHandler(
    private val dialogManager: UiStateHolder,
    private val errorMapper: ErrorMessageResolver
) : LockComponentBase(1) {

    /** Stops the lock alarm; failures are logged and shown through the dialog manager. */
    suspend fun stopAlarm(): Result<Unit> {
        // Timeouts count as failures, any other cancellation is rethrown
        val result = try {
            val remoteClient = controller.remoteClient()
            val commandService = controller.commands()

            // A true reply takes the stop-alarm path; false falls through to the fallbacks below.
            val success = commandService.sendCommand(shortArrayOf(261))

            if (success) {
                // Timber.tag sets the tag for the next log call only, so it is repeated before
                // each log.
                Timber.tag(logTag())
                Timber.i("${lockName()} supports stopping alarm command, stopping alarm")
                val status = remoteClient?.fetchLockState()
                // Without a known state the alarm is stopped anyway
                if (status == null || status.statusFlags.hasFlag(XLStatusFlag.MainAlarm)) {
                    controller.commandService().stopAlarm()
                    remoteClient?.fetchLockState()
                }
            } else {
                // Fallbacks are tried in order and the first match wins, so a lock with a remote
                // client never reaches the product checks.
                if (remoteClient != null) {
                    Timber.tag(logTag())
                    Timber.i("${lockName()} is connected via wifi bridge, using open command")
                    controller.commandService().readSchedule()
                    remoteClient.fetchLockState()
                } else if (product() == XLProduct.SmartX8078 && modelName().isSmartXV2) {
                    Timber.tag(logTag())
                    Timber.i("${lockName()} Special behavior for 8078 v2, will open lock instead of muting requestOpen")
                    controller.commandService().readSchedule()
                } else if (product() is XLProduct.MobileSector) {
                    // If this returns a non-null value of another type, the cast throws, and the
                    // Throwable catch turns that into a failed Result.
                    val keylessComponent = controller.keylessSettings() as KeylessOpenController?
                    if (keylessComponent != null) {
                        Timber.tag(logTag())
                        Timber.i("${lockName()} Will return mute requestOpen response, instead of opening")
                        // This path sends no lock command; it only sets the flag on the keyless
                        // controller.
                        keylessComponent.muteRequestOpen = true
                    } else {
                        Timber.tag(logTag())
                        Timber.i("${lockName()} Does not have keyless component, will open lock instead of muting")
                        controller.commandService().readSchedule()
                    }
                } else {
                    Timber.tag(logTag())
                    Timber.i("${lockName()} does not support stopping alarm command, muting via RequestOpen, trying to open lock")
                    controller.commandService().readSchedule()
                }
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // onFailure returns the same Result, so callers still see the failure after it is logged
        // and shown.
        return result.onFailure { error ->
            Timber.tag(logTag())
            Timber.e(error, "Failed to stop alarm ${lockName()}")
            dialogManager.showServerError(errorMapper.resolveErrorMessage(error))
        }
    }
}
