package app.graphql

import app.graphql.model.w

data class DeviceData7(
  @JvmField val device: DeviceAccessUsers
) : w {
  /**
   * Prints as Data(...) rather than the class name, like other result wrappers.
   */
  override fun toString(): String = "Data(device=$device)"
}
