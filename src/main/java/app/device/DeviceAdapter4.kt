/*
 * Reads and writes one connected device. The work is in the companion object's read and write,
 * which fromJson and toJson forward to. id and serial are plain strings and communicationDetails
 * is a nested object; all three are required. name, device and batteryLevel may be null and are
 * not checked. Nested objects go through ChildUserAdapter and DeviceTypeAdapter wrapped by obj,
 * and the device object is buffered so its type adapter can rewind over it.
 */
package app.device

import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public abstract class DeviceAdapter4() : Adapter<ConnectedDevice> {
  public companion object {
    /**
     * The order fixes the index of each name in the when below; for example, "device" is 4.
     */
    public val fieldNames: List<String> = listOf("id", "serial", "name", "communicationDetails",
        "device", "batteryLevel")

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConnectedDevice {
      var id: String? = null
      var serial: String? = null
      var name: String? = null
      var communicationDetails: CommunicationDetails? = null
      var device: Device2? = null
      var batteryLevel: Int? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
          }

          1 -> {
            serial = StringAdapter.fromJson(reader, customScalarAdapters)
          }

          2 -> {
            name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }

          3 -> {
            communicationDetails = ChildUserAdapter.obj(false).fromJson(reader,
                customScalarAdapters)
          }

          4 -> {
            // obj(true) buffers the whole device object, which DeviceTypeAdapter needs for
            // reader.rewind(); nullable() turns a JSON null into a null device instead of an
            // error.
            device = DeviceTypeAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
          }

          5 -> {
            batteryLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          }

          else -> break
        }
      }
      // Only these three fields are checked; missingField throws on the first one absent, so a
      // device lacking both serial and communicationDetails reports serial.
      if (id == null) {
        missingField(reader, "id")
      }
      if (serial == null) {
        missingField(reader, "serial")
      }
      if (communicationDetails == null) {
        missingField(reader, "communicationDetails")
      }
      return ConnectedDevice(
          id = id,
          serial = serial,
          name = name,
          communicationDetails = communicationDetails,
          device = device,
          batteryLevel = batteryLevel
      )
    }

    /**
     * Writes bare fields into an object opened by the caller, in the same order as fieldNames; a
     * null name, device or batteryLevel is written as JSON null by the nullable adapters.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConnectedDevice,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.getId())
      writer.name("serial")
      StringAdapter.toJson(writer, customScalarAdapters, value.serial)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("communicationDetails")
      ChildUserAdapter.obj(false).toJson(writer, customScalarAdapters,
          value.communicationDetails)
      writer.name("device")
      DeviceTypeAdapter.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.device)
      writer.name("batteryLevel")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.batteryLevel)
    }

    /** The names the typed object adapter calls [read] and [write] by. */
    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectedDevice = read(reader, customScalarAdapters)

    public fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectedDevice) = write(writer, customScalarAdapters, value)
  }
}
