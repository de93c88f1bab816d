/*
 * Reads one schedule entry in two passes over the same JSON object. The first pass takes only
 * __typename; after a rewind, ScheduleFieldsAdapter reads every key. The result pairs the type
 * name with those fields in a ScheduleEntry, and toJson writes __typename followed by
 * ScheduleFieldsAdapter's output into one object.
 */
package app.api.adapter

import app.device.ScheduleFieldsAdapter
import app.graphql.ScheduleEntry
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Polymorphic adapter that resolves `__typename` and dispatches to
 * [ScheduleFieldsAdapter] for the remaining schedule fields.
 */
object FragmentTypenameAdapter : Adapter<ScheduleEntry> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ScheduleEntry {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Goes back to the start of the object, so ScheduleFieldsAdapter reads all of its keys.
    reader.rewind()
    // Any error from ScheduleFieldsAdapter surfaces before a missing __typename is reported,
    // because that check happens in the constructor call below.
    val scheduleFields = ScheduleFieldsAdapter.fromJson(reader, customScalarAdapters)
    return ScheduleEntry(
      __typename = typename ?: missingField(reader, "__typename"),
      scheduleFields = scheduleFields,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScheduleEntry,
  ) {
    val v = value as ScheduleEntry
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, v.__typename)
    val fieldNames = ScheduleFieldsAdapter.RESPONSE_NAMES
    // No beginObject or endObject is called here, so the enclosing object must already be open on
    // writer.
    ScheduleFieldsAdapter.toJson(writer, customScalarAdapters, v.scheduleFields)
  }
}
