package app.graphql

import app.graphql.model.w

data class CreateScheduleData(
    val createSchedule: CreateSchedule
) :
    w {
    /**
     * Prints Data(...) rather than the default CreateScheduleData(...) text.
     */
    override fun toString(): String = "Data(createSchedule=$createSchedule)"
}
