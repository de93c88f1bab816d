/*
 * Converts a PIN code object to and from PinCode. fromJson reads id and pin in any order from an
 * object the caller has opened and fails through missingField if either is absent. toJson writes
 * both as strings.
 */
package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING")
object PinAdapter : Adapter<Any> {
  val RESPONSE_NAMES: List<String> = listOf("id", "pin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinCode {
    var id: String? = null
    var pin: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pin = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id is checked before pin, so an object missing both reports id.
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
    // value must be a PinCode, or the cast throws ClassCastException.
    val pojo = value as PinCode
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, pojo.id)
    writer.name("pin")
    StringAdapter.toJson(writer, customScalarAdapters, pojo.pin)
  }
}
