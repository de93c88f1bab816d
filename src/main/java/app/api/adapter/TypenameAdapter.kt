/*
 * Apollo adapter for ConnectDevice. fromJson reads __typename, rewinds, and reads the same object
 * again through DeviceAdapter.readDevice. After that second pass, it requires __typename to have
 * been present. toJson writes __typename and then lets DeviceAdapter write its fields into the
 * same object.
 */
package app.api.adapter

import app.device.DeviceAdapter
import app.graphql.ConnectDevice
import com.apollographql.apollo.api.*

/** Use this adapter to help read, and write Connect_Device. */
object TypenameAdapter : Adapter<ConnectDevice> {
  public val FIELD_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
    ConnectDevice {
    var __typename: String? = null

    while (true) {
      // The first pass reads only __typename and stops at the first name selectName does not
      // match.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    // This call depends on the rewind above; without it, readDevice would start at wherever the
    // first pass stopped.
    val asDevice_Backend = DeviceAdapter.readDevice(reader, customScalarAdapters)
    // The check comes after readDevice, so a missing __typename is reported only once the device
    // read has finished.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return ConnectDevice(__typename,asDevice_Backend)
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConnectDevice,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer,
      customScalarAdapters, value.__typename)
    // The device fields follow __typename in the same open object, which the caller must have
    // begun.
    DeviceAdapter.writeDevice(writer, customScalarAdapters,
      value.deviceBackend)
  }
}
