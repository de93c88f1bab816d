package app.keypad

import androidx.compose.material3.ColorScheme

/**
 * The scheme's error colour as the packed colour value the keypad and account screens pass to
 * FieldColors (the account form's birthday row shows it while the birthday has an error), the
 * same value as ColorPalette.errorColor for the app's own scheme.
 */
val ColorScheme.errorColor: Long
    get() = error.value.toLong()

/**
 * The scheme's plain text colour as a packed colour value: the account form's birthday row shows
 * its text in it while the birthday has no error (the counterpart of [errorColor]).
 */
val ColorScheme.neutralColor: Long
    get() = onSurface.value.toLong()
