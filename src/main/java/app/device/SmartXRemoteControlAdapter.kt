/*
 * Maps SmartXRemoteControl to and from JSON through the companion's write and read, which handle
 * only the three fields and never the enclosing object. write emits deviceId, name and serial in
 * that order, and read fills nullable locals until selectName returns an index outside the list.
 */
package app.device

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * It implements neither toJson nor fromJson, so it stays abstract and its work is done by the
 * companion functions.
 */
abstract class SmartXRemoteControlAdapter : Adapter<SmartXRemoteControl> {
  companion object {
    /**
     * The order must match the 0, 1 and 2 branches in read, since selectName returns an index into
     * this list.
     */
    val FIELD_NAMES = listOf("deviceId", "name", "serial")

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SmartXRemoteControl) {
      writer.name("deviceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("serial")
      StringAdapter.toJson(writer, customScalarAdapters, value.serial)
    }

    /**
     * deviceId and serial throw through missingField when absent, while name stays null. A
     * repeated field keeps the last value read.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SmartXRemoteControl {
      var deviceId: String? = null
      var name: String? = null
      var serial: String? = null
      // For example, {"serial":"s1","deviceId":"d1"} ends with name null and the record built; the
      // order of fields in the input does not matter.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> serial = StringAdapter.fromJson(reader, customScalarAdapters)
          // No further known field: build the result, failing on missing required fields
          else -> return SmartXRemoteControl(
            deviceId = deviceId ?: missingField(reader, "deviceId"),
            name = name,
            serial = serial ?: missingField(reader, "serial")
          )
        }
      }
    }
  }
}
