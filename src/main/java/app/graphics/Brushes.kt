package app.graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A top-to-bottom fade through [colors], laid over drawn content. */
fun fadeBrush(colors: List<Color>): Brush = Brush.verticalGradient(colors)
