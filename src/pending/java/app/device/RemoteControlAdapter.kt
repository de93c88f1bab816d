package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

/**
 * RemoteControl is handled through companion functions, which DeviceTypeAdapter calls directly.
 */
public abstract class RemoteControlAdapter() : a_2<RemoteControl> {
  public companion object {
    public val fieldNames: List<String> = listOf("buttonConfigs")

    public fun read(reader: e_2, customScalarAdapters: j_2): RemoteControl {
      var buttonConfigs: List<ButtonConfig>? = null
      while (true) {
        when (reader.S(fieldNames)) {
          0 -> {
            // Each element goes through ButtonAdapter, so every ButtonConfig gets its own
            // five-field check.
            buttonConfigs =
                c_2.a(c_2.c(ButtonAdapter, false)).c(reader,
                customScalarAdapters)
          }

          else -> break
        }
      }
      // Only an absent list is reported. An empty list is not null and passes.
      if (buttonConfigs == null) {
        j7_2.d(reader, "buttonConfigs")
      }
      return RemoteControl(
          buttonConfigs = buttonConfigs
      )
    }

    public fun write(
      writer: f_2,
      customScalarAdapters: j_2,
      `value`: RemoteControl,
    ) {
      writer.k0("buttonConfigs")
      c_2.a(c_2.c(ButtonAdapter, false)).e(writer, customScalarAdapters,
          value.buttonConfigs)
    }
  }
}
