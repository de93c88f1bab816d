package app.ui3

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui4.ColorSchemeCalls
import ui.theme.ColorPalette

// The theme values that the Java-style alarm widgets (AlarmComposablesKt) read by these names.

/** A surface's default fill (TintedSurface), packed: the scheme's surface colour. */
val ColorScheme.containerColor: Long get() = surface.value.toLong()

/** The text style merged into a surface's content (TintedSurface): the body style. */
val Typography.contentStyle: TextStyle get() = bodyMedium

/** The content colour of a clickable card (ClickableCard): the primary text colour. */
val ColorSchemeCalls.CARD_CONTENT: Color get() = ColorPalette.textPrimary

/** The progress arc's colour (ProgressSurface), packed: the accent. */
val ColorSchemeCalls.PROGRESS_CONTENT: Long get() = ColorPalette.accent.value.toLong()
