/*
 * Builds the schedule screen's initial state from the navigation arguments in the saved state
 * handle, and exposes the dialog manager, contract holder and navigator for the save and delete
 * actions. The arguments are read twice: once in the companion to make the initial state for the
 * base class, and once more for the lock id. From construction on, it collects the lock flow for
 * that id in viewModelScope, skipping null values, so the collection ends when the view model is
 * cleared. The companion also provides the quarter-hour time tables.
 */
package schedule

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.user.schedule.ScheduleUIConfiguration

class ScheduleViewModel(
    val dialogManager: UiStateHolder,
    val scheduleFragmentContractHolder: ScheduleContractHolder,
    val appNavigator: ScreenNavigator,
    lockRepository: DeviceLockRepository,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<ScheduleState>(
    initialState = getScheduleIUConfiguration(savedStateHandle),
) {
    /**
     * This runs after the base constructor has already read the same arguments, and a missing
     * entry makes construction throw.
     */
    private val screenArguments: Screen.Schedule = getScreenArguments(savedStateHandle)

    init {
        // Follows the lock of this schedule for as long as the view model lives
        val collectFlow =
            lockRepository.observeLock(screenArguments.lockId).filterNotNull().onEach(
                WrappedCollection(this, null),
            )
        collectFlow.launchIn(viewModelScope)
    }

    companion object {
        // Every quarter hour of a day as (hour, minute)
        val QUATER_HOUR_TIMES: ArrayList<Pair<Int, Int>> =
            arrayListOf<Pair<Int, Int>>().apply {
                // 24 hours times 4 minute values gives 96 pairs, in hour-major order from (0, 0)
                // to (23, 45).
                for (h in 0..23) {
                    for (m in listOf(0, 15, 30, 45)) {
                        add(Pair(h, m))
                    }
                }
            }

        /**
         * Adds (24, 0) after (23, 45), giving 97 pairs that reach the end of the day.
         */
        val QUATER_HOUR_TIMES_WITH_END: List<Pair<Int, Int>> =
            QUATER_HOUR_TIMES + Pair(24, 0)

        private fun getScreenArguments(savedStateHandle: SavedStateHandle): Screen.Schedule {
            // A missing or null entry throws NullPointerException, and the cast below throws
            // ClassCastException if the entry has another type.
            val arguments = savedStateHandle.get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException(
                    "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.Schedule::class.simpleName}"
                )
            return arguments as Screen.Schedule
        }

        private fun getScheduleIUConfiguration(savedStateHandle: SavedStateHandle): ScheduleState {
            val screenArguments = getScreenArguments(savedStateHandle)
            val configuration = screenArguments.uiConfiguration
            // For NewSchedule, the argument schedule still becomes scheduleEntity, but
            // originalSchedule is null and both custom flags start false whatever that schedule
            // says.
            val originalSchedule =
                if (configuration == ScheduleUIConfiguration.NewSchedule) null else screenArguments.schedule
            val customTimes =
                configuration != ScheduleUIConfiguration.NewSchedule && screenArguments.schedule.customTimes
            val customDateRange =
                configuration != ScheduleUIConfiguration.NewSchedule && screenArguments.schedule.customDateRange
            return ScheduleState(
                originalSchedule = originalSchedule,
                scheduleEntity = screenArguments.schedule,
                isSaving = false,
                configuration = configuration,
                customTimes = customTimes,
                customDateRange = customDateRange,
                isConnected = false,
            )
        }
    }
}
