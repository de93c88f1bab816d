package ui.shape.corner

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Default shapes of small indicators. */
object CornerSizes {
    /** A pager indicator's dot: round. */
    @JvmField val defaultCorners: Shape = CircleShape
}
