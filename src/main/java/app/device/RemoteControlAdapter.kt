/*
 * Reads and writes the list of button configurations of a remote control through a companion
 * object, which DeviceTypeAdapter calls for the matching fragment.
 */
package app.device

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public abstract class RemoteControlAdapter() : Adapter<RemoteControl> {
  public companion object {
    public val fieldNames: List<String> = listOf("buttonConfigs")

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoteControl {
      var buttonConfigs: List<ButtonConfig>? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> {
            // The buttonConfigs array is read element by element, and each element is an object
            // handed to ButtonAdapter; obj(false) does not buffer, since ButtonAdapter never
            // rewinds.
            buttonConfigs =
                ButtonAdapter.obj(false).list().fromJson(reader,
                customScalarAdapters)
          }

          else -> break
        }
      }
      if (buttonConfigs == null) {
        missingField(reader, "buttonConfigs")
      }
      // The parsed list is copied into a new ArrayList before it goes into RemoteControl.
      return RemoteControl(
          ArrayList(buttonConfigs)
      )
    }

    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoteControl,
    ) {
      writer.name("buttonConfigs")
      ButtonAdapter.obj(false).list().toJson(writer, customScalarAdapters,
          value.buttonConfigs as List<ButtonConfig>)
    }
  }
}
