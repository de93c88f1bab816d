package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

/**
 * Handles ConnectedDevice. Only id, serial and communicationDetails are checked after reading, so
 * the other fields may stay null.
 */
public abstract class DeviceAdapter4() : a_2<ConnectedDevice> {
  public companion object {
    /**
     * Branch indices 0..5 follow this list's order. For example, "device" is 4.
     */
    public val fieldNames: List<String> = listOf("id", "serial", "name", "communicationDetails",
        "device", "batteryLevel")

    public fun read(reader: e_2, customScalarAdapters: j_2):
        ConnectedDevice {
      var id: String? = null
      var serial: String? = null
      var name: String? = null
      var communicationDetails: CommunicationDetails? = null
      var device: Device2? = null
      var batteryLevel: Int? = null
      while (true) {
        when (reader.S(fieldNames)) {
          0 -> {
            id = c_2.a.a(reader, customScalarAdapters)
          }

          1 -> {
            serial = c_2.a.a(reader, customScalarAdapters)
          }

          // name uses a different adapter from id and serial and is not checked below.
          2 -> {
            name = c_2.i.a(reader, customScalarAdapters)
          }

          3 -> {
            communicationDetails = c_2.c(ChildUserAdapter, false).a(reader,
                customScalarAdapters)
          }

          // device is decoded by DeviceTypeAdapter, which first reads __typename and then each
          // matching fragment.
          4 -> {
            device = c_2.b(c_2.c(DeviceTypeAdapter, true)).a(reader,
                customScalarAdapters)
          }

          5 -> {
            batteryLevel = c_2.k.a(reader, customScalarAdapters)
          }

          else -> break
        }
      }
      // name, device and batteryLevel are left unchecked, so a missing one reaches ConnectedDevice
      // as null.
      if (id == null) {
        j7_2.d(reader, "id")
      }
      if (serial == null) {
        j7_2.d(reader, "serial")
      }
      if (communicationDetails == null) {
        j7_2.d(reader, "communicationDetails")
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

    public fun write(
      writer: f_2,
      customScalarAdapters: j_2,
      `value`: ConnectedDevice,
    ) {
      // Every key is written on each call, whatever its value.
      writer.k0("id")
      c_2.a.b(writer, customScalarAdapters, value.id)
      writer.k0("serial")
      c_2.a.b(writer, customScalarAdapters, value.serial)
      writer.k0("name")
      c_2.i.b(writer, customScalarAdapters, value.name)
      writer.k0("communicationDetails")
      c_2.c(ChildUserAdapter, false).b(writer, customScalarAdapters,
          value.communicationDetails)
      writer.k0("device")
      c_2.b(c_2.c(DeviceTypeAdapter, true)).b(writer,
          customScalarAdapters, value.device)
      writer.k0("batteryLevel")
      c_2.k.b(writer, customScalarAdapters, value.batteryLevel)
    }
  }
}
