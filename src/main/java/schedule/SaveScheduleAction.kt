/*
 * Saves the schedule from the view model's live state, as an edit or as a new schedule, and
 * reports the outcome. Before the call it updates the state with BridgeWizardReplaceResult(18),
 * shows the default message and strips the custom dates or times the user has switched off. After
 * the call it clears the message. On success it updates the state with a ResultCallback that
 * carries the saved entity, then pops the screen. On failure it logs the error, updates the state
 * with BridgeWizardReplaceResult(19) and picks one of three alerts. Like the delete action, it is
 * a suspend function of a scope that forwards to invoke.
 */
package schedule

import app.callbacks.ResultCallback
import bridge.BridgeWizardReplaceResult
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.screen.access.user.schedule.ScheduleUIConfiguration
import com.bravenex.xlock.exception.NotConnectedException
import timber.log.Timber

internal class SaveScheduleAction(private val viewModel: ScheduleViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form its launchers create: the view model and the decompiled completion (always null, unused). */
    constructor(viewModel: ScheduleViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /** The action as a launch block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.updateState(BridgeWizardReplaceResult(18))
        viewModel.dialogManager.showDefaultMessage()
        var entity = viewModel.getLiveState().value.scheduleEntity
        // The two flags are checked separately. For example, with customDateRange false and
        // customTimes true, only withoutCustomDates is applied before saving.
        if (!viewModel.getLiveState().value.customDateRange) {
            entity = entity.withoutCustomDates()
        }
        if (!viewModel.getLiveState().value.customTimes) {
            entity = entity.withoutCustomTimes()
        }

        val contract = viewModel.scheduleFragmentContractHolder.getContract()
        val saveScheduleResult =
            contract.saveSchedule(
                entity,
                viewModel.getLiveState().value.configuration == ScheduleUIConfiguration.EditSchedule,
            )
        viewModel.dialogManager.setMessageState(null)
        if (saveScheduleResult.isSuccess) {
            // The entity passed on is the stripped one that was sent to saveSchedule, which can
            // differ from scheduleEntity in the live state.
            viewModel.updateState(ResultCallback(entity, 3))
            viewModel.appNavigator.dispatchPop(null)
        }

        if (saveScheduleResult.exceptionOrNull() != null) {
            Timber.e(saveScheduleResult.exceptionOrNull(), "Failed to save/create schedule")
            viewModel.updateState(BridgeWizardReplaceResult(19))
            val dialogManager = viewModel.dialogManager
            // Not-connected failures come first; otherwise the alert text depends on whether the
            // screen is editing or creating.
            if (saveScheduleResult.exceptionOrNull() is NotConnectedException) {
                UiStateHolder.showErrorDialog(
                    dialogManager,
                    R.string.devices_lock_access_overview_notConnected_description_title,
                    R.string.devices_lock_access_overview_notConnected_description_message,
                )
            } else if (viewModel.getLiveState().value.configuration ==
                ScheduleUIConfiguration.EditSchedule
            ) {
                dialogManager.showAlertResource(
                    R.string.devices_lock_access_schedules_editSchedule_alert_error,
                    null,
                )
            } else {
                dialogManager.showAlertResource(
                    R.string.devices_lock_access_schedules_createSchedule_alert_error,
                    null,
                )
            }
        }
    }
}
