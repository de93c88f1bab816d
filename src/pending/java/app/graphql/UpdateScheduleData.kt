package app.graphql

import app.graphql.model.w

data class UpdateScheduleData(
  val updateSchedule: UpdateScheduleResult,
) : w {
  /**
   * Prints as "Data(...)" rather than under the class name.
   */
  override fun toString(): String = "Data(updateSchedule=${updateSchedule})"
}
