package app.text

/**
 * KeyboardOptions in the (capitalization, keyboardType, imeAction, default mask) call form
 * (KeyboardOptionsCalls), under the name the PIN contents call it.
 */
typealias TextInputOptions = KeyboardOptionsCalls
