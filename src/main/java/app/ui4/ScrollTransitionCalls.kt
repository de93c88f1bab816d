@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.Widgets

// Scrolling, enter/exit transitions and AnimatedVisibility in the call form of code written
// Java-style: the caller's Composer comes as an argument and `mask` marks the parameters left at
// their defaults (bit 1 shl n for parameter n).

/** A scroll position remembered in the caller's composition, and the modifier that scrolls by it. */
object ScrollCalls {
    @Suppress("UNCHECKED_CAST")
    fun rememberScrollPosition(composer: Composer): ScrollState =
        (@Composable { rememberScrollState(0) } as (Composer, Int) -> ScrollState)(composer, 0)

    fun verticalScrollable(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)
}

/** The default fades and the vertical slides by an offset function of the content height. */
object TransitionCalls {
    fun fadeInSpec(animationSpec: Any?, mask: Int): EnterTransition = fadeIn()

    fun fadeOutSpec(animationSpec: Any?, mask: Int): ExitTransition = fadeOut()

    fun slideInSpec(initialOffsetY: (Int) -> Int): EnterTransition = slideInVertically(initialOffsetY = initialOffsetY)

    fun slideOutSpec(targetOffsetY: (Int) -> Int): ExitTransition = slideOutVertically(targetOffsetY = targetOffsetY)
}

/** AnimatedVisibility outside a row or column; [content] is a composable lambda taking the AnimatedVisibilityScope. */
object AnimatedVisibilityCalls {
    @Suppress("UNCHECKED_CAST")
    fun AnimatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        AnimatedVisibility(
            visible, modifier ?: Modifier, enter ?: (fadeIn() + androidx.compose.animation.expandIn()),
            exit ?: (fadeOut() + androidx.compose.animation.shrinkOut()), label ?: "AnimatedVisibility",
            content as @Composable AnimatedVisibilityScope.() -> Unit,
        )
    }
}

/** The exception a `when` over a sealed value throws in composition when no branch matched (after its empty group). */
object ComposeErrorCalls {
    fun noBranchException(key: Int, composer: Composer, flag: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}

/** A child's alignment inside a Box (BoxScope.align), for code that holds the box's scope as a value. */
object BoxAlignCalls {
    fun align(modifier: Modifier, alignment: androidx.compose.ui.Alignment): Modifier =
        with(androidx.compose.foundation.layout.BoxScopeInstance) { modifier.align(alignment) }
}

/** Padding of [horizontal] left and right and [vertical] dp above and below (0 where [mask] marks them: bit 0, bit 1). */
object InsetPaddingCalls {
    fun horizontalPadding(modifier: Modifier, horizontal: androidx.compose.ui.unit.Dp, vertical: Float, mask: Int): Modifier =
        LayoutNodeCalls.horizontalPadding(modifier, horizontal.value, vertical, mask)

    /** Padding of [all] dp on every side (a whole or fractional number of dp). */
    fun padding(modifier: Modifier, all: Number): Modifier = LayoutNodeCalls.padding(modifier, all.toFloat(), all.toFloat(), 0)
}
