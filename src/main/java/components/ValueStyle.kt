package components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The text style of a shown value: [fontSize] sp, [letterSpacing] as packed TextUnit (0: unset), packed [color]. */
fun ValueStyle(fontSize: Int, letterSpacing: Long, color: Long): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = fontSize.sp)
