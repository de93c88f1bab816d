package app.api.adapter

import app.graphql.ScheduleEntry
import app.graphql.Sharing
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import util.ArrayUtil
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter

/**
 * Adapter for an object with an `id` and its list of `schedules`; each
 * schedule is read through [FragmentTypenameAdapter].
 */
object DeviceSchedulesAdapter : Adapter<Sharing> {
  /**
   * Positions here fix the when indices in resolve: 0 is `id` and 1 is `schedules`. Reordering the
   * array means reordering the branches too.
   */
  private val RESPONSE_NAMES = ArrayUtil.asList(arrayOf("id", "schedules"))

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Sharing {
    var id: String? = null
    var schedules: ArrayList<ScheduleEntry>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each list element goes through FragmentTypenameAdapter, so every schedule needs its own
        // `__typename`.
        1 -> schedules = FragmentTypenameAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. An empty schedules list is accepted; only an absent key throws.
    return Sharing(
      id = id ?: missingField(reader, "id"),
      schedules = schedules ?: missingField(reader, "schedules"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Sharing,
  ) {
    val v = value as Sharing
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, v.id)
    writer.name("schedules")
    FragmentTypenameAdapter.obj(true).list()
      .toJson(writer, customScalarAdapters, v.schedules)
  }
}
