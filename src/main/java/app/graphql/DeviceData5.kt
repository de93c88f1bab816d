/*
 * Wraps the device result, typed as GeofencesData, of a query response.
 */
package app.graphql

import com.apollographql.apollo.api.Query.Data

data class DeviceData5(
  val device: GeofencesData,
) : Data {
  override fun toString(): String = "Data(device=${device})"
}
