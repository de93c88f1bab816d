package app.ui.screens2

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Borders of the selectable cards (the selected cylinder type's card gets one). */
object Borders {
    /** A solid border [widthDp] dp wide in [color]. */
    fun stroke(widthDp: Int, color: Color): BorderStroke = BorderStroke(widthDp.dp, color)
}
