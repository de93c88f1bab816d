package app.graphql

import app.graphql.model.w

data class UpdateGeofenceData(
  @JvmField val updateGeofence: UpdateGeofence
) : w {
  /**
   * Prints as Data(...) rather than the class name, like the other result wrappers.
   */
  override fun toString(): String = "Data(updateGeofence=$updateGeofence)"
}
