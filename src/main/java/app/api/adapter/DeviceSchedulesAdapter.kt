/*
 * Converts an object with a required id and a required schedules list between JSON and a Sharing
 * value, even though the adapter is typed Adapter<Any>. Each schedule goes through
 * FragmentTypenameAdapter wrapped with obj(..., true), the buffered form its rewind relies on.
 * fromJson builds a Sharing, and toJson expects one.
 */
package app.api.adapter

import app.graphql.ScheduleEntry
import app.graphql.Sharing
import app.graphql.AdapterCalls as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for an object with an `id` and its list of `schedules`; each
 * schedule is read through [FragmentTypenameAdapter].
 */
object DeviceSchedulesAdapter : Adapter<Any> {
  private val RESPONSE_NAMES = listOf("id", "schedules")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    var id: String? = null
    var schedules: List<ScheduleEntry>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> schedules = Adapters.list(
          Adapters.obj(FragmentTypenameAdapter, true),
        ).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Keys may arrive in any order. A missing id or schedules is reported only after the object
    // ends.
    return Sharing(
      id = id ?: missingField(reader, "id"),
      schedules = schedules ?: missingField(reader, "schedules"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    // A value that is not a Sharing fails this cast with a ClassCastException before anything is
    // written.
    val v = value as Sharing
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, v.id)
    writer.name("schedules")
    Adapters.list(Adapters.obj(FragmentTypenameAdapter, true))
      .toJson(writer, customScalarAdapters, v.schedules as List<ScheduleEntry>)
  }
}
