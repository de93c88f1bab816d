package app.visual

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The themed page of [app.ui3.AuthScreens.showVisualLayout]: [visual] on top taking
 * [visualFraction] of the height, [body] below it in the rest, and [content] (the close button of
 * the proceed screens) over the top end corner.
 */
class VisualLayoutContent(
    private val visual: Function2<Composer, Int, *>,
    private val body: Function2<Composer, Int, *>,
    private val content: Function2<Composer, Int, *>,
    private val modifier: Modifier,
    private val visualFraction: Float,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            Box(modifier) {
                Column {
                    Box(Modifier.fillMaxWidth().weight(visualFraction), contentAlignment = Alignment.Center) {
                        visual(currentComposer, 0)
                    }
                    Box(Modifier.fillMaxWidth().weight(1f - visualFraction)) {
                        body(currentComposer, 0)
                    }
                }
                Box(Modifier.align(Alignment.TopEnd)) {
                    content(currentComposer, 0)
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
