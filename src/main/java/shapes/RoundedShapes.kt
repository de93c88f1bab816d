package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The rounded card shapes in the form DialogScreens' info card asks for them: corners of [radius] dp. */
object RoundedShapes {
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
