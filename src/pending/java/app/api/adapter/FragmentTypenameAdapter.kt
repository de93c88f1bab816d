package app.api.adapter

import app.device.ScheduleFieldsAdapter
import app.graphql.ScheduleEntry
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField
import json.JsonReader
import json.JsonWriter

/**
 * Polymorphic adapter that resolves `__typename` and dispatches to
 * [ScheduleFieldsAdapter] for the remaining schedule fields.
 */
object FragmentTypenameAdapter : Interceptor {
  private val RESPONSE_NAMES = LockSettingsUi.singletonListOf("__typename")

  /**
   * Builds a ScheduleEntry from `__typename` plus the schedule fields, all taken from one reader
   * in sequence.
   */
  override fun resolve(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Order matters here. The typename loop runs first, then the reader moves past one value, and
    // only then does ScheduleFieldsAdapter read from that position.
    reader.skipValue()
    val scheduleFields = ScheduleFieldsAdapter.fromJson(reader, customScalarAdapters)
    // A missing `__typename` throws even when the schedule fields were read.
    return ScheduleEntry(
      typename = typename ?: throwMissingField(reader, "__typename"),
      scheduleFields = scheduleFields,
    )
  }

  override fun dispatch(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    val v = value as ScheduleEntry
    // `__typename` is written before the schedule fields, mirroring the read order in resolve.
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, v.typename)
    val fieldNames = ScheduleFieldsAdapter.RESPONSE_NAMES
    ScheduleFieldsAdapter.toJson(writer, customScalarAdapters, v.scheduleFields)
  }
}
