package app.api.adapter

import app.graphql.AvailableSharing
import app.graphql.AvailableSharingsData
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.graphql.model.list
import app.graphql.model.obj
import app.json.JsonReader
import app.json.JsonWriter
import app.ui3.throwMissingField

/**
 * Reads the availableSharings list and parses each element with DeviceSharingAdapter.
 */
object AvailableSharingsAdapter : Interceptor {
  val responseFields = listOf("availableSharings")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var availableSharings: List<AvailableSharing?>? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // Each element goes through DeviceSharingAdapter, which rewinds within that element to
        // read its fragment.
        0 ->
            availableSharings =
                list(obj(DeviceSharingAdapter, true)).readList(
                  reader,
                  customScalarAdapters
                )
        else -> break
      }
    }
    // An empty list is kept as it is, and only a missing key throws.
    return AvailableSharingsData(
        availableSharings = availableSharings ?: throwMissingField(reader, "availableSharings"),
    )
  }

  override fun dispatch(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any,
  ) {
    val availableSharingsData = value as AvailableSharingsData
    writer.name("availableSharings")
    // Uses the same list and obj wrapping as resolve, so the list round-trips.
    list(obj(DeviceSharingAdapter, true)).writeList(
        writer,
        customScalarAdapters,
        availableSharingsData.availableSharings
    )
  }
}
