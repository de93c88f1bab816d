/*
 * Holds one device id; toString labels it UpdateWindowDrive.
 */
package app.graphql

data class UpdateWindowDriveArgs(
    val deviceId: String,
) {
    override fun toString() = "UpdateWindowDrive(deviceId=$deviceId)"
}
