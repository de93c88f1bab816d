/*
 * Apollo mutation payload that wraps createSchedule and prints with a Data(...) label.
 */
package app.graphql


data class CreateScheduleData(
    val createSchedule: CreateSchedule
) :
    com.apollographql.apollo.api.Mutation.Data {
    override fun toString(): String = "Data(createSchedule=$createSchedule)"
}
