package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The plain colours and shapes that DialogScreens' info card paints its accent bar with. */
object Graphics {
    /** The colour of a packed ARGB value (0xFF...). */
    fun color(argb: Long): Color = Color(argb)

    val rectangle: Shape get() = RectangleShape
}
