package widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import components.Widgets

/** The shadow over a scrolled list's top edge, in explicit-composer form (app/abus/ui ScreenContent). */
object ScrollShadow {
    /** Fills [modifier]'s area with what [onDraw] draws (an OverlayCallback). */
    fun shadow(modifier: Modifier, onDraw: (Any?) -> Unit, composer: Composer, changed: Int) =
        Widgets.show(composer) { Spacer(modifier.drawBehind { onDraw(this as DrawScope) }) }
}
