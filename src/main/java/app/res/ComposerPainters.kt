package app.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource as resourcePainter

/**
 * Drawable resources read the way the Kotlin screens written Java-style read them:
 * painter/get(id, changed, composer), with the caller's [Composer] last, or as a plain composable call.
 * Every member reads androidx.compose.ui.res.painterResource in the caller's composition.
 */
object ComposerPainters {

    private fun read(composer: Composer, content: @Composable () -> Painter): Painter {
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> Painter)(composer, 0)
    }

    fun painter(id: Int, changed: Int, composer: Composer): Painter = read(composer) { resourcePainter(id) }
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = read(composer) { resourcePainter(id) }
    fun load(id: Int, changed: Int, composer: Composer): Painter = read(composer) { resourcePainter(id) }
    fun get(id: Int, changed: Int, composer: Composer): Painter = read(composer) { resourcePainter(id) }

    @Composable fun painterResource(id: Int): Painter = resourcePainter(id)
}
