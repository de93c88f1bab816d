package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Rounded shapes with a radius per corner, in dp, in the call form of app.abuse.ui.ScreenLambda. */
object CornerShapes {
    /** Corners left at their default by [mask] (bit 1 shl n for corner n) are square. */
    fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape {
        fun radius(value: Float, index: Int) = if (mask and (1 shl index) != 0) 0.dp else value.dp
        return RoundedCornerShape(radius(topStart, 0), radius(topEnd, 1), radius(bottomEnd, 2), radius(bottomStart, 3))
    }
}
