/*
 * Holds a device's optional name and required serial, as read by DeviceAdapter3.
 */
package app.device

data class Device(
    val name: String?,
    val serial: String
)
