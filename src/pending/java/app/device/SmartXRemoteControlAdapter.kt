package app.device

import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import json.JsonReader
import json.JsonWriter

abstract class SmartXRemoteControlAdapter : Interceptor<SmartXRemoteControl> {
  companion object {
    /**
     * Order matters: selectName returns an index into this list, and read's when branches match on
     * that index.
     */
    val FIELD_NAMES = listOf("deviceId", "name", "serial")

    /**
     * A null name is written as JSON null. deviceId and serial are always non-null strings.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SmartXRemoteControl) {
      writer.name("deviceId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("serial")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.serial)
    }

    /**
     * deviceId and serial throw through throwMissingField when absent, while name stays null. A
     * repeated field keeps the last value read.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SmartXRemoteControl {
      var deviceId: String? = null
      var name: String? = null
      var serial: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> deviceId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> serial = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // No further known field: build the result, failing on missing required fields
          else -> return SmartXRemoteControl(
            deviceId = deviceId ?: throwMissingField(reader, "deviceId"),
            name = name,
            serial = serial ?: throwMissingField(reader, "serial")
          )
        }
      }
    }
  }
}
