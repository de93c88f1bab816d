/*
 * Holds a push notification's id, name and integer event code.
 */
package app.graphql

data class AvailablePushNotification(
    val id: String,
    val name: String,
    val event: Int
)
