/*
 * Converts one button configuration object between JSON and ButtonConfig. It writes fields without
 * object braces, so it is used inside a wrapper such as obj. fromJson matches each incoming name
 * against fieldNames and reads it with the int or string adapter, then demands that all five were
 * seen before building the result. toJson emits the same five names in the same order.
 */
package app.device

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object ButtonAdapter : Adapter<ButtonConfig> {
  /**
   * The list position of each name is the index selectName returns and the when branches below
   * switch on, so reordering this list means reordering the branches.
   */
  public val fieldNames: List<String> = listOf("action", "button", "clickPattern",
      "deviceUserId", "id")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonConfig
      {
    var action: Int? = null
    var button: Int? = null
    var clickPattern: Int? = null
    var deviceUserId: Int? = null
    var id: String? = null
    // The loop stops as soon as selectName gives anything outside 0 to 4.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> {
          action = IntAdapter.fromJson(reader, customScalarAdapters)
        }

        1 -> {
          button = IntAdapter.fromJson(reader, customScalarAdapters)
        }

        2 -> {
          clickPattern = IntAdapter.fromJson(reader, customScalarAdapters)
        }

        3 -> {
          deviceUserId = IntAdapter.fromJson(reader, customScalarAdapters)
        }

        4 -> {
          id = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        else -> break
      }
    }
    // missingField throws, so only the first absent field in this order is reported; with button
    // and id both absent, the error names button.
    if (action == null) {
      missingField(reader, "action")
    }
    if (button == null) {
      missingField(reader, "button")
    }
    if (clickPattern == null) {
      missingField(reader, "clickPattern")
    }
    if (deviceUserId == null) {
      missingField(reader, "deviceUserId")
    }
    if (id == null) {
      missingField(reader, "id")
    }
    return ButtonConfig(
        action = action,
        button = button,
        clickPattern = clickPattern,
        deviceUserId = deviceUserId,
        id = id
    )
  }

  /**
   * The caller opens and closes the surrounding object; this writes only the five names and their
   * values.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ButtonConfig,
  ) {
    writer.name("action")
    IntAdapter.toJson(writer, customScalarAdapters, value.action)
    writer.name("button")
    IntAdapter.toJson(writer, customScalarAdapters, value.button)
    writer.name("clickPattern")
    IntAdapter.toJson(writer, customScalarAdapters, value.clickPattern)
    writer.name("deviceUserId")
    IntAdapter.toJson(writer, customScalarAdapters, value.deviceUserId)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
