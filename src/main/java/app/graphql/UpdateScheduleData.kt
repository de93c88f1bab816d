/*
 * Wraps the updateSchedule result of a mutation response.
 */
package app.graphql


data class UpdateScheduleData(
  val updateSchedule: UpdateScheduleResult,
) : com.apollographql.apollo.api.Mutation.Data {
  override fun toString(): String = "Data(updateSchedule=${updateSchedule})"
}
