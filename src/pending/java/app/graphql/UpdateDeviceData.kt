package app.graphql

import app.graphql.model.w

data class UpdateDeviceData(
  val updateDevice: UpdateDeviceParams
) : w {
  /**
   * Prints as "Data(...)" rather than under the class name.
   */
  override fun toString(): String = "Data(updateDevice=${updateDevice})"
}
