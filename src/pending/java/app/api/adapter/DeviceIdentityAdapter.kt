package app.api.adapter

import app.graphql.AccessUser4
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.graphql.model.NullableIntAdapter
import app.graphql.model.StringAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.ui3.throwMissingField

/**
 * Maps an object with id and deviceUserId to AccessUser4.
 */
object DeviceIdentityAdapter : Interceptor {
  val responseFields = listOf("id", "deviceUserId")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var id: String? = null
    var deviceUserId: Int? = null

    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> id = StringAdapter.resolve(reader, customScalarAdapters) as String
        // deviceUserId goes through the nullable int adapter, so a JSON null is accepted and
        // stored as null.
        1 -> deviceUserId = NullableIntAdapter.resolve(reader, customScalarAdapters) as Int?
        else -> break
      }
    }
    // Only id is checked. deviceUserId stays null if its key is absent or null.
    return AccessUser4(
        id = id ?: throwMissingField(reader, "id"),
        deviceUserId = deviceUserId,
    )
  }

  override fun dispatch(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any,
  ) {
    val accessUser4 = value as AccessUser4
    writer.name("id")
    StringAdapter.dispatch(writer, customScalarAdapters, accessUser4.id)
    writer.name("deviceUserId")
    // The key is always written, even when deviceUserId is null.
    NullableIntAdapter.dispatch(writer, customScalarAdapters, accessUser4.deviceUserId)
  }
}
