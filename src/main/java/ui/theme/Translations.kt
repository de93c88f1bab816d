/*
 * Holds the text strings that ScreenContent publishes through LocalSpacing.
 */
package ui.theme

data class Translations(
    val back: String
)
