/*
 * Reads an object's __typename, then rewinds and always reads its device fields through
 * DeviceAdapter4 into Parent.connectedDevice, with no type test. toJson writes the typename
 * followed by the device's members into the same open object.
 */
package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING")
object DoorLockWrapperAdapter : Adapter<Any> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Parent {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The device fields are read again from the start of the same object.
    reader.rewind()
    val ondevice = DeviceAdapter4.read(reader, customScalarAdapters)
    // The typename check comes after the device read, so a failure inside DeviceAdapter4 is
    // reported before a missing __typename.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return Parent(
      __typename = __typename,
      connectedDevice = ondevice
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    val pojo = value as Parent
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, pojo.__typename)
    val ondevice = pojo.connectedDevice
    // connectedDevice is written unconditionally, with no null check.
    DeviceAdapter4.write(writer, customScalarAdapters, ondevice)  
  }
}
