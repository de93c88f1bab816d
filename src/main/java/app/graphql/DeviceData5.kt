package app.graphql

import com.apollographql.apollo.api.Query.Data as w

data class DeviceData5(
  val device: GeofencesData,
) : w {
  /**
   * Prints as "Data(...)" rather than under the class name.
   */
  override fun toString(): String = "Data(device=${device})"
}
