/*
 * Wraps the updateDevice result of a mutation response as UpdateDeviceParams.
 */
package app.graphql


data class UpdateDeviceData(
  val updateDevice: UpdateDeviceParams
) : com.apollographql.apollo.api.Mutation.Data {
  override fun toString(): String = "Data(updateDevice=${updateDevice})"
}
