package app.api.adapter

import app.device.DeviceAdapter
import app.graphql.ConnectDevice

/** Use this adapter to help read, and write Connect_Device. */
object TypenameAdapter : d7.a_2<ConnectDevice> {
  /**
   * Only `__typename` is matched on the first pass. Fragment fields are read afterwards from the
   * same object.
   */
  public val FIELD_NAMES: List<String> = listOf("__typename")

  override fun a(reader: h7.e_2, customScalarAdapters: d7.j_2):
    ConnectDevice {
    var __typename: String? = null

    while (true) {
      when (reader.S(FIELD_NAMES)) {
        0 -> __typename = d7.c_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.V()
    val asDevice_Backend = DeviceAdapter.readDevice(reader, customScalarAdapters)
    // The check comes after the device fragment is read, so a missing `__typename` is reported
    // only once that read has finished.
    if (__typename == null) {
      b9.j7_2.d(reader, "__typename")
    }
    return ConnectDevice(__typename,asDevice_Backend)
  }

  override fun b(
    writer: h7.f_2,
    customScalarAdapters: d7.j_2,
    value: ConnectDevice,
  ) {
    writer.k0("__typename")
    d7.c_2.a.b(writer,
      customScalarAdapters, value.__typename)
    // Device fields are written into the same object right after `__typename`, not under a key of
    // their own.
    DeviceAdapter.writeDevice(writer, customScalarAdapters,
      value.asDevice_Backend)
  }
}
