@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.visual

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui3.AuthScreens

/**
 * Restart block of [AuthScreens.showVisualLayout]: when Compose recomposes that scope, it calls the
 * layout again with the resolved fraction and content, the caller's changed bits with the force
 * bit (1) set, and the caller's defaults bits.
 */
class VisualLayoutRecompose(
    private val modifier: Modifier,
    private val visualFraction: Float,
    private val content: Function2<*, *, *>,
    private val visual: Function2<*, *, *>,
    private val body: ComposableLambda,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        AuthScreens.showVisualLayout(
            modifier, visualFraction, content as (Composer, Int) -> Unit, visual as (Composer, Int) -> Unit,
            body, composer, updateChangedFlags(this.changed or 1), defaults
        )
    }
}
