package theme

import ui.theme.ColorPalette

/**
 * Colours that Kotlin written Java-style passes as packed Long values (a Color's value): the text,
 * divider, action and highlight colours of the report, bridge details and camera screens.
 */
object Palette {
    @JvmField val caption: Long = ColorPalette.mutedText.value.toLong()
    @JvmField val TitleColor: Long = ColorPalette.textPrimary.value.toLong()
    @JvmField val DividerColor: Long = ColorPalette.dividerColor.value.toLong()
    @JvmField val dividerColor: Long = ColorPalette.dividerColor.value.toLong()
    @JvmField val actionColor: Long = ColorPalette.accent.value.toLong()
    @JvmField val highlight: Long = ColorPalette.highlight.value.toLong()
}
