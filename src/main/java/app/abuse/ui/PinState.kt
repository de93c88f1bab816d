package app.abuse.ui

/**
 * Immutable render state for the PIN workflow.
 *
 * @property pin Entered PIN.
 * @property repeatedPin Repeated PIN entered for confirmation.
 * @property showSuccess Whether the success summary should be displayed.
 */
data class PinState(val pin: String, val repeatedPin: String, val showSuccess: Boolean) {
    /**
     * Output is labelled State, not PinState, and shows both PIN strings verbatim.
     */
    override fun toString(): String =
        "State(pin=$pin, repeatedPin=$repeatedPin, showSuccess=$showSuccess)"
}
