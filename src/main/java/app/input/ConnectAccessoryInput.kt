/*
 * Links parent and child device ids and their user ids with userAES and userSecret strings.
 */
package app.input

data class ConnectAccessoryInput
(
    val parentDeviceId: String,
    val childDeviceId: String,
    val parentUserId: Int,
    val childUserId: Int,
    val userAES: String,
    val userSecret: String
)
