/*
 * Decodes and encodes the availableSharings list, with DeviceSharingAdapter handling each element.
 * Each element is wrapped in obj(true), so its content is buffered and DeviceSharingAdapter can
 * rewind within it for its fragment pass.
 */
package app.api.adapter

import app.graphql.AvailableSharing
import app.graphql.AvailableSharingsData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AvailableSharingsAdapter : Adapter<AvailableSharingsData> {
  val responseFields = listOf("availableSharings")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableSharingsData {
    var availableSharings: List<AvailableSharing?>? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 ->
            availableSharings =
                DeviceSharingAdapter.obj(true).list().fromJson(
                  reader,
                  customScalarAdapters
                )
        else -> break
      }
    }
    // The decoded list is copied into a new java.util.ArrayList, so the result does not share the
    // instance the list adapter returned. An empty array gives an empty ArrayList, not a
    // missing-field error.
    return AvailableSharingsData(
        java.util.ArrayList(availableSharings ?: missingField(reader, "availableSharings")),
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AvailableSharingsData,
  ) {
    val availableSharingsData = value as AvailableSharingsData
    writer.name("availableSharings")
    DeviceSharingAdapter.obj(true).list().toJson(
        writer,
        customScalarAdapters,
        availableSharingsData.availableSharings
    )
  }
}
