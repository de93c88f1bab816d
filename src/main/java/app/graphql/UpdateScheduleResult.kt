/*
 * Holds the id selected from an updateSchedule mutation reply.
 */
package app.graphql

data class UpdateScheduleResult(
  val id: String,
) {
  override fun toString(): String = "UpdateSchedule(id=${id})"
}
