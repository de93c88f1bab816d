/*
 * Holds the id returned by an updateDevice mutation.
 */
package app.graphql

data class UpdateDeviceParams(
  val id: String
) {
  override fun toString(): String = "UpdateDevice(id=${id})"
}
