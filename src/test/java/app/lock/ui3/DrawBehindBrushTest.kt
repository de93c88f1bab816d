/*
 * Verifies the draw order of DrawBehindBrush with kind 0 by using a recording ContentDrawScope.
 * The scope delegates all drawing to a CanvasDrawScope but intercepts drawContent and the brush
 * form of drawRect. The recorded list must show the brush rectangle painted before the content.
 */
package app.lock.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawBehindBrushTest {

    @Test
    fun kindZeroDrawsTheBrushBehindTheContent() {
        val drawn = mutableListOf<String>()
        // Only these two overrides record anything, so a draw made through any other method would
        // not appear in the list.
        val scope = object : ContentDrawScope, DrawScope by CanvasDrawScope() {
            override fun drawContent() { drawn += "content" }
            override fun drawRect(brush: Brush, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle,
                colorFilter: ColorFilter?, blendMode: BlendMode) { drawn += "brush" }
        }
        // Applies the draw lambda directly to the recording scope, without a composition.
        DrawBehindBrush(SolidColor(Color.Red), 0)(scope)
        assertEquals(listOf("brush", "content"), drawn)
    }
}
