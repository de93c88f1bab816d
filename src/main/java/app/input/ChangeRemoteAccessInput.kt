/*
 * Pairs a device and an app user with a required hasRemoteAccess flag.
 */
package app.input

data class ChangeRemoteAccessInput
(
    val deviceId: String,
    val appUserId: String,
    val hasRemoteAccess: Boolean
)
