/*
 * Holds only the deviceId returned after a keypad update.
 */
package app.graphql

data class UpdateKeypad(
    val deviceId: String
)
