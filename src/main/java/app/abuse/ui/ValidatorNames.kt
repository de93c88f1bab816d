package app.abuse.ui

import app.validation.Validators
import java.util.regex.Pattern

/**
 * The PIN pattern the PIN forms read off [Validators] (`Validators.pinRegex`): Validators keeps its
 * own private, so the same pattern, hexadecimal digits only, is given here under that name.
 */
internal val Validators.pinRegex: Pattern get() = hexPinPattern

private val hexPinPattern: Pattern = Pattern.compile("[0-9A-Fa-f]+")
