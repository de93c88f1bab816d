/*
 * Converts the pin mapping object, with four required keys (two strings and two integers), to and
 * from CreatePinMapping; CreatePinMappingAdapter nests it under createPinMapping. Keys may arrive
 * in any order because each one is matched by its index in RESPONSE_NAMES.
 */
package app.api.adapter

import app.graphql.CreatePinMapping
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object PinMappingAdapter : Adapter<CreatePinMapping> {

  /**
   * The when branches 0 to 3 in fromJson rely on this order, so inserting or moving a name means
   * renumbering them.
   */
  private val RESPONSE_NAMES = listOf("id", "pin", "deviceUserId", "deviceLockId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePinMapping {
    // Example: {"pin":"1","id":"a","deviceLockId":7} fills id, pin and deviceLockId and leaves
    // deviceUserId null, so the return calls missingField(reader, "deviceUserId").
    var id = null as kotlin.String?
    var pin = null as kotlin.String?
    var deviceUserId = null as kotlin.Int?
    var deviceLockId = null as kotlin.Int?
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pin = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> deviceUserId = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> deviceLockId = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields are checked in the order id, pin, deviceUserId, deviceLockId. The first absent one in
    // that order is the one passed to missingField.
    return CreatePinMapping(
      id = id ?: missingField(reader, "id"),
      pin = pin ?: missingField(reader, "pin"),
      deviceUserId = deviceUserId ?: missingField(reader, "deviceUserId"),
      deviceLockId = deviceLockId ?: missingField(reader, "deviceLockId")
    )
  }

  /**
   * Writes the four keys in the fixed list order, whatever order they were read in, and adds no
   * braces of its own.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePinMapping) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("pin")
    StringAdapter.toJson(writer, customScalarAdapters, value.pin)
    writer.name("deviceUserId")
    IntAdapter.toJson(writer, customScalarAdapters, value.deviceUserId)
    writer.name("deviceLockId")
    IntAdapter.toJson(writer, customScalarAdapters, value.deviceLockId)
  }
}
