/*
 * Maps an object with a required string id and an optional integer deviceUserId to AccessUser4 and
 * back. Reading collects both keys in one pass. Writing always emits both keys in the order of
 * responseFields.
 */
package app.api.adapter

import app.graphql.AccessUser4
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

object DeviceIdentityAdapter : Adapter<AccessUser4> {
  val responseFields = listOf("id", "deviceUserId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessUser4 {
    var id: String? = null
    var deviceUserId: Int? = null

    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
        // NullableIntAdapter accepts a JSON null, so an explicit null and an absent deviceUserId
        // key both leave deviceUserId null, and no missing-field check applies to it.
        1 -> deviceUserId = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
        else -> break
      }
    }
    return AccessUser4(
        id = id ?: missingField(reader, "id"),
        deviceUserId = deviceUserId,
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccessUser4,
  ) {
    val accessUser4 = value as AccessUser4
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, accessUser4.id)
    writer.name("deviceUserId")
    // A null deviceUserId is written as an explicit JSON null, so reading the output back finds
    // the key present with no value.
    NullableIntAdapter.toJson(writer, customScalarAdapters, accessUser4.deviceUserId)
  }
}
