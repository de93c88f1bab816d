package app.graphql


data class DeviceData5(
  val device: GeofencesData,
) : com.apollographql.apollo.api.Query.Data {
  /**
   * Prints as "Data(...)" rather than under the class name.
   */
  override fun toString(): String = "Data(device=${device})"
}
