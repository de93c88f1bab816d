/*
 * Holds a device's access users as Apollo query response data.
 */
package app.graphql


data class DeviceData7(
  @JvmField val device: DeviceAccessUsers
) : com.apollographql.apollo.api.Query.Data {
  override fun toString(): String = "Data(device=$device)"
}
