package schedule

class ScheduleDaysUpdater(
    private val viewModel: ScheduleViewModel,
    private val days: Set<Int>,
    private val index: Int
) : Function1<ScheduleState, ScheduleState> {

    // Every index applies the same update.
    override fun invoke(scheduleState: ScheduleState): ScheduleState {
        // Replaces only the day set. The schedule base comes from the view model's current
        // state, not from scheduleState.
        return scheduleState.copy(
            scheduleEntity = viewModel.state.value.scheduleEntity.copy(weekDays = days)
        )
    }
}
