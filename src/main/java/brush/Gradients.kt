package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A top-to-bottom gradient through [colors]. */
fun verticalGradientOf(colors: List<Color>): Brush = Brush.verticalGradient(colors)
