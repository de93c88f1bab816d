/*
 * Holds the change-PIN form's three typed PINs and whether the current PIN was rejected.
 */
package app.abuse.ui

data class PinChangeState(
    val currentPin: String,
    val newPin: String,
    val newRepeatedPin: String,
    val isCurrentPinInvalid: Boolean,
)
