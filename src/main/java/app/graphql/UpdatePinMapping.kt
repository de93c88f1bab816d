/*
 * Pin mapping returned by an update: its id, its pin, and integer lock and user numbers.
 */
package app.graphql

data class UpdatePinMapping(
    val id: String,
    val pin: String,
    val deviceLockId: Int,
    val deviceUserId: Int
)
