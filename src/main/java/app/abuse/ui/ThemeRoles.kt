package app.abuse.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import material.ColorScheme
import material.Typography

// The theme roles that the lock-settings blocks (ScreenLambda) read from the colour scheme and
// the typography.

/** The colour of progress indicators. */
val ColorScheme.indicator: Color get() = primary

/** The background of bottom sheets. */
val ColorScheme.sheetBackground: Color get() = surfaceContainerLow

val Typography.headline: TextStyle get() = headlineSmall
val Typography.label: TextStyle get() = labelLarge
val Typography.caption: TextStyle get() = bodySmall
