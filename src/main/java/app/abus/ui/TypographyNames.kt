package app.abus.ui

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The theme's body text style, as this package's card content reads it from the typography local (bodyMedium, the style body texts default to in components.Widgets). */
internal val Typography.bodyText: TextStyle get() = bodyMedium
