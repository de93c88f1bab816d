/*
 * Holds the reset screen's two PIN fields and whether a successful store should be shown.
 */
package app.abuse.ui

data class PinResetState(
    val pin: String,
    val repeatedPin: String,
    val showSuccess: Boolean,
)
