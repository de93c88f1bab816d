package lockaccess

import app.navigation.PopExtras
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

private suspend fun UserRefreshCoroutine(viewModel: AccessUserScheduleViewModel) {
    val dialogManager = viewModel.dialogManager
    dialogManager.showDefaultMessage()

    // Cancellation is propagated; timeouts and other failures are reported after the message is cleared.
    val result: Result<Unit> =
        try {
            // Schedules are deleted for admins, for permanent access, or when no schedule entries
            // exist.
            if (viewModel.stateFlowHolder.value.lockAccessUserDto.level.isAdmin ||
                viewModel.stateFlowHolder.value.permanentAccess ||
                viewModel.stateFlowHolder.value.scheduleEntities.isEmpty()
            ) {
                viewModel.deleteSchedules()
            }
            viewModel.syncAccessUserLevels()
            viewModel.navigator.dispatchPop(
                PopExtras(Screen.DeviceDetails::class, false)
            )
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    // This runs after success and failure alike, but not after a rethrown cancellation.
    dialogManager.setMessageState(null)
    result.exceptionOrNull()?.let { e ->
        Timber.e(e, "Failed to update user")
        dialogManager.showAlertResource(R.string.unable_to_update_user, null)
    }
}

/**
 * The refresh above as the launch block that ScheduleClickAction starts in the view model's scope
 * (the decompiled completion is always null and unused).
 */
internal class UserRefreshCoroutine(
    private val viewModel: AccessUserScheduleViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = UserRefreshCoroutine(viewModel)
}
