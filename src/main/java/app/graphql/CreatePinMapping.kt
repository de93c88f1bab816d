/*
 * Holds one pin mapping: its id, its pin, and its device user and lock ids.
 */
package app.graphql

data class CreatePinMapping(
    val id: String,
    val pin: String,
    val deviceUserId: Int,
    val deviceLockId: Int
)
