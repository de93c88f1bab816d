package app.ui.screens2

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The colour of a screen's secondary text actions: the scheme's primary colour. */
fun primaryColor(colorScheme: ColorScheme): Color = colorScheme.primary

/** The same colour, read on the scheme. */
@JvmName("primaryColorOf")
fun ColorScheme.primaryColor(): Color = primary
