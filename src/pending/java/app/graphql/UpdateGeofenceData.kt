package app.graphql


data class UpdateGeofenceData(
  @JvmField val updateGeofence: UpdateGeofence
) : com.apollographql.apollo.api.Mutation.Data {
  /**
   * Prints as Data(...) rather than the class name, like the other result wrappers.
   */
  override fun toString(): String = "Data(updateGeofence=$updateGeofence)"
}
