package schedule

/**
 * A picked day of the schedule's date range written into the state (ScheduleStateUpdater 3 and
 * 4): [field] 0 sets the first day (dateFrom), 1 the last day (dateTo); [epochDay] is the day as
 * counted from 1970-01-01, as the schedule stores its dates.
 */
class ScheduleDateUpdater(
    private val screen: ScheduleViewModel,
    private val epochDay: Int,
    private val field: Int,
) : Function1<ScheduleState, ScheduleState> {

    override fun invoke(state: ScheduleState): ScheduleState {
        // The schedule is taken from the view model's current state, as the other updates do.
        val schedule = screen.state.value.scheduleEntity
        return state.copy(
            scheduleEntity = if (field == 0) schedule.copy(dateFrom = epochDay) else schedule.copy(dateTo = epochDay)
        )
    }
}
