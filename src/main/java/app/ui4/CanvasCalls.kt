package app.ui4

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Foundation's Canvas in the call form of the Java-shaped files (app.bridge.reset's signal icon): the
 * call runs the real Canvas in the caller's composer.
 */
object CanvasCalls {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Canvas(modifier: Modifier, onDraw: (DrawScope) -> Unit, composer: Composer, changed: Int) =
        (@Composable { Canvas(modifier, onDraw) } as (Composer, Int) -> Unit)(composer, 0)
}
