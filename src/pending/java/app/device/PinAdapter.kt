package app.device

import app.ui3.missingField
import app.graphql.model.Adapter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import h7.JsonReader
import h7.JsonWriter

@Suppress("NAME_SHADOWING")
object PinAdapter : Adapter<Any> {
  /**
   * Each name's position is the branch number in fromJson: 0 for id, 1 for pin.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "pin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinCode {
    var id: String? = null
    var pin: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pin = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both id and pin are required. Only absence fails, so an empty string passes.
    if (id == null) {
      missingField(reader, "id")
    }
    if (pin == null) {
      missingField(reader, "pin")
    }
    return PinCode(
      id = id,
      pin = pin
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    val pojo = value as PinCode
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, pojo.id)
    writer.name("pin")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, pojo.pin)
  }
}
