package app.api.adapter

import app.device.ScheduleFieldsAdapter
import app.graphql.ScheduleEntry
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

/**
 * Polymorphic adapter that resolves `__typename` and dispatches to
 * [ScheduleFieldsAdapter] for the remaining schedule fields.
 */
object FragmentTypenameAdapter : Adapter<ScheduleEntry> {
  private val RESPONSE_NAMES = listOf("__typename")

  /**
   * Builds a ScheduleEntry from `__typename` plus the schedule fields, all taken from one reader
   * in sequence.
   */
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
    // Order matters here. The typename loop runs first, then the reader moves past one value, and
    // only then does ScheduleFieldsAdapter read from that position.
    reader.skipValue()
    val scheduleFields = ScheduleFieldsAdapter.fromJson(reader, customScalarAdapters)
    // A missing `__typename` throws even when the schedule fields were read.
    return ScheduleEntry(
      typename = typename ?: missingField(reader, "__typename"),
      scheduleFields = scheduleFields,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScheduleEntry,
  ) {
    val v = value as ScheduleEntry
    // `__typename` is written before the schedule fields, mirroring the read order in resolve.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, v.typename)
    val fieldNames = ScheduleFieldsAdapter.RESPONSE_NAMES
    ScheduleFieldsAdapter.toJson(writer, customScalarAdapters, v.scheduleFields)
  }
}
