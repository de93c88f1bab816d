/*
 * A keypad PIN being entered, with its setup error if any and a loading flag.
 */
package app.keypad

import app.validation.Validators

data class KeypadCodeState(
    val code: String,
    val codeError: KeypadSetupStatus?,
    val loading: Boolean,
) {
    /**
     * Checked again on each read, so it follows every copy of the code.
     */
    val isValid: Boolean
        get() = Validators.isValidKeypadPin(keypadPin = code)

    override fun toString(): String = "State(code=$code, codeError=$codeError, loading=$loading)"
}
