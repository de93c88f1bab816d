/*
 * Holds the PIN typed on the entry screen and whether the last check rejected it.
 */
package app.abuse.ui

data class PinEntryState(
    val pin: String,
    val invalidPin: Boolean,
)
