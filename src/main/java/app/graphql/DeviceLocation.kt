/*
 * A device's position as latitude and longitude; either coordinate may be null.
 */
package app.graphql

data class DeviceLocation(
    val latitude: Double?,
    val longitude: Double?
)
