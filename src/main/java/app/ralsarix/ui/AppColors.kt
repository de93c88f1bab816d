package app.ralsarix.ui

import ui.theme.ColorPalette

/**
 * The app's text and accent colours as packed Color values (Long), the form in which the Java-style
 * dialog cards (app.ui3.DialogScreens' info card) pass colours.
 */
object AppColors {
    /** Body and title text. */
    val text: Long = ColorPalette.textPrimary.value.toLong()

    /** The highlighted part of a message. */
    val accent: Long = ColorPalette.accent.value.toLong()
}
