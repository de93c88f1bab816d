/*
 * Describes the createSchedule mutation: ten flat variables are written as JSON, the server
 * document packs them into one payload object, and CreateScheduleAdapter decodes the reply into
 * CreateScheduleData. The reply selects only the new schedule's id. Every variable is non-null in
 * the document, so each constructor argument is required. equals, hashCode and toString each cover
 * all ten properties, so a new property has to be added to all three, as well as to
 * serializeVariables and the document.
 */
package app.graphql

import app.api.adapter.CreateScheduleAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter

/**
 * appUserId and deviceId are declared ID! in the document but held as String, since GraphQL IDs
 * travel as JSON strings; the numeric fields are plain Int with no range checks here.
 */
public class CreateScheduleMutation(
  public val dateFrom: Int,
  public val dateTo: Int,
  public val weekdays: Int,
  public val timeFrom: Int,
  public val timeTo: Int,
  public val deviceScheduleId: Int,
  public val appUserId: String,
  public val deviceId: String,
  public val name: String,
  public val utcOffset: Int
) : Mutation<CreateScheduleData> {
  public override fun name(): String = "createSchedule"

  /**
   * Variables are matched by name, not position, so the writer's order need not follow this list,
   * but each $name here must have a matching writer.name call.
   */
  public override fun document(): String =
      "mutation createSchedule(\$dateFrom: Int!, \$dateTo: Int!, \$weekdays: Int!, \$timeFrom: Int!, \$timeTo: Int!, \$deviceScheduleId: Int!, \$appUserId: ID!, \$deviceId: ID!, \$name: String!, \$utcOffset: Int!) { createSchedule(payload: { deviceScheduleId: \$deviceScheduleId appUserId: \$appUserId dateFrom: \$dateFrom dateTo: \$dateTo deviceId: \$deviceId timeFrom: \$timeFrom timeTo: \$timeTo weekdays: \$weekdays name: \$name utcOffset: \$utcOffset } ) { id } }"

  public override fun id(): String =
      "1ba47ab31f21b3ca81af13848deb775a5100b51a52a2236991bb55cfd2aad26f"

  /**
   * obj(false) wraps the adapter without buffering, so the response object is read straight from
   * the stream.
   */
  public override fun adapter(): com.apollographql.apollo.api.Adapter<CreateScheduleData> = CreateScheduleAdapter.obj(false)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("dateFrom")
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
    writer.name("appUserId")
    StringAdapter.toJson(writer, customScalarAdapters, appUserId)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, deviceId)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, name)
    writer.name("utcOffset")
    IntAdapter.toJson(writer, customScalarAdapters, utcOffset)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is CreateScheduleMutation
        && dateFrom == other.dateFrom
        && dateTo == other.dateTo
        && weekdays == other.weekdays
        && timeFrom == other.timeFrom
        && timeTo == other.timeTo
        && deviceScheduleId == other.deviceScheduleId
        && appUserId == other.appUserId
        && deviceId == other.deviceId
        && name == other.name
        && utcOffset == other.utcOffset
  }

  /**
   * Standard 31-multiplier hash, where Int overflow simply wraps. For dateFrom = 1 and dateTo = 2,
   * the first two steps give 1 * 31 + 2 = 33, and each further field multiplies by 31 again.
   */
  public override fun hashCode(): Int {
    var result = dateFrom.hashCode()
    result = result * 31 + dateTo.hashCode()
    result = result * 31 + weekdays.hashCode()
    result = result * 31 + timeFrom.hashCode()
    result = result * 31 + timeTo.hashCode()
    result = result * 31 + deviceScheduleId.hashCode()
    result = result * 31 + appUserId.hashCode()
    result = result * 31 + deviceId.hashCode()
    result = result * 31 + name.hashCode()
    result = result * 31 + utcOffset.hashCode()
    return result
  }

  public override fun toString(): String = buildString{append("CreateScheduleMutation(dateFrom=").append(dateFrom).append(", dateTo=").append(dateTo).append(", weekdays=").append(weekdays).append(", timeFrom=").append(timeFrom).append(", timeTo=").append(timeTo).append(", deviceScheduleId=").append(deviceScheduleId).append(", appUserId=").append(appUserId).append(", deviceId=").append(deviceId).append(", name=").append(name).append(", utcOffset=").append(utcOffset).append(')')}
    /**
     * Root field for the Mutation type, named data like the response's top-level object.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

  public companion object

}
