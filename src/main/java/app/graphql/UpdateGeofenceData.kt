/*
 * Wraps the updateGeofence result as mutation response data, printed with a Data label.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation.Data

data class UpdateGeofenceData(
  @JvmField val updateGeofence: UpdateGeofence
) : Data {
  override fun toString(): String = "Data(updateGeofence=$updateGeofence)"
}
