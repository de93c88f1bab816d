package schedule

// Mode 0 sets the start date and moves the end date along when it would fall before it,
// mode 1 sets the end date, any other mode sets the start time.
internal class ScheduleStateReducer(
    private val viewModel: ScheduleViewModel,
    private val value: Int,
    private val mode: Int,
) : Function1<ScheduleState, ScheduleState> {
    /**
     * Every branch copies the entity from the view model's live state, not from the state passed
     * in, so other entity changes held only in that argument are dropped.
     */
    override fun invoke(state: ScheduleState): ScheduleState {
        when (mode) {
            0 -> {
                val schedule = viewModel.getLiveState().value.scheduleEntity
                val dateTo = viewModel.getLiveState().value.scheduleEntity.dateTo
                // An end date before the new start date is pulled up to it: dateTo 10, value 12
                // gives 12 to 12; value 8 leaves dateTo at 10.
                return state.copy(
                    scheduleEntity = schedule.copy(
                        dateFrom = value,
                        dateTo = if (value > dateTo) value else viewModel.getLiveState().value.scheduleEntity.dateTo
                    )
                )
            }
            // dateFrom is left as it is, whatever value dateTo takes.
            1 -> return state.copy(
                scheduleEntity = viewModel.getLiveState().value.scheduleEntity.copy(dateTo = value)
            )
            else -> return state.copy(
                scheduleEntity = viewModel.getLiveState().value.scheduleEntity.copy(timeFrom = value)
            )
        }
    }
}
