package app.graphql

import app.api.adapter.UpdateScheduleAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

/**
 * All nine variables are declared non-null in the document, so every field must always be sent.
 */
class UpdateScheduleMutation(
  val id: String,
  val dateFrom: Int,
  val dateTo: Int,
  val weekdays: Int,
  val timeFrom: Int,
  val timeTo: Int,
  val deviceScheduleId: Int,
  val name: String,
  val utcOffset: Int,
): t_2 {
  companion object {
    /**
     * Eight variables are packed into an inline payload object; only id stays a top-level
     * argument, and the result selects only id.
     */
    val OPERATION_NAME: String
      get() = "mutation updateSchedule(${"$"}id: ID!, ${"$"}dateFrom: Int!, ${"$"}dateTo: Int!, ${"$"}weekdays: Int!, ${"$"}timeFrom: Int!, ${"$"}timeTo: Int!, ${"$"}deviceScheduleId: Int!, ${"$"}name: String!, ${"$"}utcOffset: Int!) { updateSchedule(id: ${"$"}id, payload: { deviceScheduleId: ${"$"}deviceScheduleId dateFrom: ${"$"}dateFrom dateTo: ${"$"}dateTo timeFrom: ${"$"}timeFrom timeTo: ${"$"}timeTo weekdays: ${"$"}weekdays name: ${"$"}name utcOffset: ${"$"}utcOffset } ) { id } }"
    const val OPERATION_ID: String = "13e068c69125bed689b035fc9f80ba1ce513be4a3e5624f267278fd1bf40389a"
    val OPERATION_TYPE: String
      get() = "mutation"

  }

  override fun c(): String =
      "13e068c69125bed689b035fc9f80ba1ce513be4a3e5624f267278fd1bf40389a"
  override fun a(): String = "updateSchedule"
  override fun d(): String = OPERATION_NAME
  override fun e(writer: f_2,
      customScalarAdapters: j_2) {
    // Written order differs from the payload order in the document; variables are keyed by name,
    // so only the key strings must match the declarations.
    writer.k0("id")
    c_2.a.b(writer, customScalarAdapters, id)
    writer.k0("dateFrom")
    // Every Int field goes through c_2.b, while id and name go through c_2.a.
    c_2.b.b(writer, customScalarAdapters, dateFrom)
    writer.k0("dateTo")
    c_2.b.b(writer, customScalarAdapters, dateTo)
    writer.k0("weekdays")
    c_2.b.b(writer, customScalarAdapters, weekdays)
    writer.k0("timeFrom")
    c_2.b.b(writer, customScalarAdapters, timeFrom)
    writer.k0("timeTo")
    c_2.b.b(writer, customScalarAdapters, timeTo)
    writer.k0("deviceScheduleId")
    c_2.b.b(writer, customScalarAdapters, deviceScheduleId)
    writer.k0("name")
    c_2.a.b(writer, customScalarAdapters, name)
    writer.k0("utcOffset")
    c_2.b.b(writer, customScalarAdapters, utcOffset)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UpdateScheduleMutation) {
      return false
    }
    if (this.id != other.id) {
      return false
    }
    if (this.dateFrom != other.dateFrom) {
      return false
    }
    if (this.dateTo != other.dateTo) {
      return false
    }
    if (this.weekdays != other.weekdays) {
      return false
    }
    if (this.timeFrom != other.timeFrom) {
      return false
    }
    if (this.timeTo != other.timeTo) {
      return false
    }
    if (this.deviceScheduleId != other.deviceScheduleId) {
      return false
    }
    if (this.name != other.name) {
      return false
    }
    if (this.utcOffset != other.utcOffset) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Each step multiplies by 31 and adds the next field's hash, wrapping on overflow; fields
    // equal under equals give equal results.
    var result = id . hashCode ( )
    result = result * 31 + dateFrom . hashCode ( )
    result = result * 31 + dateTo . hashCode ( )
    result = result * 31 + weekdays . hashCode ( )
    result = result * 31 + timeFrom . hashCode ( )
    result = result * 31 + timeTo . hashCode ( )
    result = result * 31 + deviceScheduleId . hashCode ( )
    result = result * 31 + name . hashCode ( )
    result = result * 31 + utcOffset . hashCode ( )
    return result
  }

  override fun toString(): String = "UpdateScheduleMutation(" +
      "id=${id}, " +
      "dateFrom=${dateFrom}, " +
      "dateTo=${dateTo}, " +
      "weekdays=${weekdays}, " +
      "timeFrom=${timeFrom}, " +
      "timeTo=${timeTo}, " +
      "deviceScheduleId=${deviceScheduleId}, " +
      "name=${name}, " +
      "utcOffset=${utcOffset}" +
      ")"

  override fun b(): v_2<*> = c_2.c(UpdateScheduleAdapter, false)
}
