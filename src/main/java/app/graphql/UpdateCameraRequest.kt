/*
 * Holds a device ID; toString labels it UpdateCamera rather than using the class name.
 */
package app.graphql

public data class UpdateCameraRequest(
  public val deviceId: String
) {
  public override fun toString(): String = "UpdateCamera(deviceId=$deviceId)"
}
