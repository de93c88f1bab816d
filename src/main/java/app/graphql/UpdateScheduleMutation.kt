/*
 * Describes the updateSchedule GraphQL mutation. It carries an id and eight schedule settings,
 * writes them as nine flat variables, and reads back only the id of the updated schedule through
 * UpdateScheduleAdapter into UpdateScheduleData. equals checks all nine fields and hashCode folds
 * the same nine, so two mutations with identical values are interchangeable.
 */
package app.graphql

import app.api.adapter.UpdateScheduleAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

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
): Mutation<UpdateScheduleData> {
  companion object {
    val OPERATION_NAME: String
      get() = "mutation updateSchedule(${"$"}id: ID!, ${"$"}dateFrom: Int!, ${"$"}dateTo: Int!, ${"$"}weekdays: Int!, ${"$"}timeFrom: Int!, ${"$"}timeTo: Int!, ${"$"}deviceScheduleId: Int!, ${"$"}name: String!, ${"$"}utcOffset: Int!) { updateSchedule(id: ${"$"}id, payload: { deviceScheduleId: ${"$"}deviceScheduleId dateFrom: ${"$"}dateFrom dateTo: ${"$"}dateTo timeFrom: ${"$"}timeFrom timeTo: ${"$"}timeTo weekdays: ${"$"}weekdays name: ${"$"}name utcOffset: ${"$"}utcOffset } ) { id } }"
    const val OPERATION_ID: String = "13e068c69125bed689b035fc9f80ba1ce513be4a3e5624f267278fd1bf40389a"
    val OPERATION_TYPE: String
      get() = "mutation"

  }

  override fun id(): String =
      "13e068c69125bed689b035fc9f80ba1ce513be4a3e5624f267278fd1bf40389a"
  override fun name(): String = "updateSchedule"
  override fun document(): String = OPERATION_NAME
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Each key must equal a variable name declared in the document. A typo such as datefrom would
    // leave $dateFrom unset, and its non-null Int! declaration would make the server reject the
    // request.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
    writer.name("dateFrom")
    // Every Int field goes through IntAdapter, while id and name go through StringAdapter.
    IntAdapter.toJson(writer, customScalarAdapters, dateFrom)
    writer.name("dateTo")
    IntAdapter.toJson(writer, customScalarAdapters, dateTo)
    writer.name("weekdays")
    IntAdapter.toJson(writer, customScalarAdapters, weekdays)
    writer.name("timeFrom")
    IntAdapter.toJson(writer, customScalarAdapters, timeFrom)
    writer.name("timeTo")
    IntAdapter.toJson(writer, customScalarAdapters, timeTo)
    writer.name("deviceScheduleId")
    IntAdapter.toJson(writer, customScalarAdapters, deviceScheduleId)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, name)
    writer.name("utcOffset")
    IntAdapter.toJson(writer, customScalarAdapters, utcOffset)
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
    // Folds the nine fields with a multiplier of 31. Since Int.hashCode returns the Int itself,
    // the value after id and dateFrom is idHash*31 + dateFrom. Each later field multiplies by 31
    // again, wrapping on overflow.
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

  /**
   * UpdateScheduleAdapter parses the reply. Because the document selects only id, the nested
   * UpdateScheduleResult carries just that string.
   */
  override fun adapter(): com.apollographql.apollo.api.Adapter<UpdateScheduleData> = UpdateScheduleAdapter.obj(false)

    /**
     * Builds a new root field named data on the Mutation type on every call, with no arguments or
     * subselections.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
