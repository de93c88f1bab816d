package composeutil

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.unit.IntSize

/**
 * The enter and exit transitions of Compose animation in the form the Java-style screens call
 * them: the animation spec (null: the library default) and the default mask of the compiled call.
 * Expanding and shrinking are vertical, as the app's shown-and-hidden rows use elsewhere.
 */
object Transitions {

    /** Expands the content vertically from its top while it enters. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun expandEnter(animationSpec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition =
        if (animationSpec == null) expandVertically()
        else expandVertically(animationSpec as FiniteAnimationSpec<IntSize>)

    /** Fades the content in. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun fadeEnter(animationSpec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition =
        if (animationSpec == null) fadeIn() else fadeIn(animationSpec as FiniteAnimationSpec<Float>)

    /** Shrinks the content vertically towards its top while it leaves. */
    fun shrinkExit(): ExitTransition = shrinkVertically()

    /** Fades the content out. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun fadeExit(animationSpec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition =
        if (animationSpec == null) fadeOut() else fadeOut(animationSpec as FiniteAnimationSpec<Float>)
}
