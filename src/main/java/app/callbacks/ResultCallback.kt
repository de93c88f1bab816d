package app.callbacks

import com.bravenex.ralsarix.core.dto.ScheduleDto
import schedule.ScheduleState

/**
 * State updates that carry one value, picked by [kind] (one class for several merged lambdas): 3 is
 * SaveScheduleAction's success, where the schedule as it was sent becomes the saved original, so the
 * screen no longer counts as modified.
 */
class ResultCallback(private val value: Any?, private val kind: Int) : (ScheduleState) -> ScheduleState {
    override fun invoke(state: ScheduleState): ScheduleState =
        when (kind) {
            3 -> state.copy(originalSchedule = value as ScheduleDto)
            else -> throw IllegalStateException("Unknown state update $kind")
        }
}
