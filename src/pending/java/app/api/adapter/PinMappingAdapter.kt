package app.api.adapter

import app.graphql.CreatePinMapping
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.util.json.JsonReader
import app.util.json.JsonWriter

/**
 * Reads a pin mapping with four required fields: two strings (id, pin) and two ints (deviceUserId,
 * deviceLockId).
 */
object PinMappingAdapter : Interceptor {

  private val RESPONSE_NAMES = listOf("id", "pin", "deviceUserId", "deviceLockId")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePinMapping {
    var id = null as kotlin.String?
    var pin = null as kotlin.String?
    var deviceUserId = null as kotlin.Int?
    var deviceLockId = null as kotlin.Int?
    while (true) {
      // Branch indices follow the RESPONSE_NAMES order, so the list and the branches must change
      // together.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pin = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> deviceUserId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> deviceLockId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields are checked in the order id, pin, deviceUserId, deviceLockId. The first absent one in
    // that order is the one passed to throwMissingField.
    return CreatePinMapping(
      id = id ?: throwMissingField(reader, "id"),
      pin = pin ?: throwMissingField(reader, "pin"),
      deviceUserId = deviceUserId ?: throwMissingField(reader, "deviceUserId"),
      deviceLockId = deviceLockId ?: throwMissingField(reader, "deviceLockId")
    )
  }

  /**
   * Writes the four keys in RESPONSE_NAMES order.
   */
  override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePinMapping) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("pin")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.pin)
    writer.name("deviceUserId")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.deviceUserId)
    writer.name("deviceLockId")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.deviceLockId)
  }
}
