package bridge

import schedule.ScheduleState

/**
 * State updates without captures, picked by [kind] (one class for several merged lambdas): 18 marks
 * the schedule screen as saving while SaveScheduleAction runs, 19 clears it after a failed save.
 */
class BridgeWizardReplaceResult(private val kind: Int) : (ScheduleState) -> ScheduleState {
    override fun invoke(state: ScheduleState): ScheduleState =
        when (kind) {
            18 -> state.copy(isSaving = true)
            19 -> state.copy(isSaving = false)
            else -> throw IllegalStateException("Unknown state update $kind")
        }
}
