package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/**
 * Call forms for the Java-style composables (app.ui3.ProgressContent, app.ui4.ClickableCard): each member takes the
 * arguments as the compiled calls pass them (raw dp floats, a default mask whose set bits leave that
 * argument at the library's default) and runs the real foundation/runtime function.
 */
object LayoutModifierCalls {
    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else Dp(value)

    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight); mask bits 1, 2, 4, 8 default them. */
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(dp(minWidth, mask, 1), dp(minHeight, mask, 2), dp(maxWidth, mask, 4), dp(maxHeight, mask, 8))

    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** Modifier.padding(horizontal, vertical); mask bit 1 leaves horizontal, bit 2 vertical at 0. */
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) Dp(0f) else Dp(horizontal),
            vertical = if (mask and 2 != 0) Dp(0f) else Dp(vertical),
        )

    /** The same, with the horizontal padding already a Dp (a theme dimension). */
    fun padding(modifier: Modifier, horizontal: Dp, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal.value, vertical, mask)

    /** ModifierCalls.padding(start, top, end, bottom, mask), with the end padding already a Dp (a theme dimension). */
    fun padding(modifier: Modifier, start: Float, top: Float, end: Dp, bottom: Float, mask: Int): Modifier =
        app.ui4.ModifierCalls.padding(modifier, start, top, end.value, bottom, mask)

    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** Modifier.background(brush, shape, alpha); mask bit 4 leaves alpha at 1. */
    fun background(modifier: Modifier, brush: Brush, shape: Shape, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        modifier.background(brush, shape)

    /** The content-less Box, in the caller's composer. */
    fun box(modifier: Modifier, composer: Composer, changed: Int) {
        (@Composable { Box(modifier) } as (Composer, Int) -> Unit)(composer, changed)
    }

    fun spacer(modifier: Modifier, composer: Composer) {
        (@Composable { Spacer(modifier) } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** LaunchedEffect(key) running a compiled suspend block (CoroutineScope, Continuation) -> Any?. */
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        val effect = block as suspend CoroutineScope.() -> Unit
        (@Composable { LaunchedEffect(key, effect) } as (Composer, Int) -> Unit)(composer, 0)
    }

    fun statusBarsPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    fun imePadding(modifier: Modifier): Modifier = modifier.imePadding()

    /** ColumnScope's Modifier.weight(weight, fill), for a caller that holds the scope as a value. */
    fun weight(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean): Modifier =
        with(scope) { modifier.weight(weight, fill) }

    /** rememberLazyListState() at the first item, in the caller's composer. */
    fun rememberLazyListState(composer: Composer): LazyListState {
        var state: LazyListState? = null
        (@Composable { state = rememberLazyListState() } as (Composer, Int) -> Unit)(composer, 0)
        return state!!
    }

    /** WindowInsets.navigationBars, read in the caller's composer. */
    fun navigationBarInsets(composer: Composer): WindowInsets {
        var insets: WindowInsets? = null
        (@Composable { insets = WindowInsets.navigationBars } as (Composer, Int) -> Unit)(composer, 0)
        return insets!!
    }

    fun paddingValues(insets: WindowInsets, density: Density): PaddingValues = insets.asPaddingValues(density)

    /**
     * LazyColumn(modifier, state, contentPadding) filled by content, a compiled LazyListScope block.
     * The three nulls of the compiled call leave arrangement, alignment and fling behaviour at their
     * defaults; reverseLayout is the flag.
     */
    fun lazyColumn(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: PaddingValues,
        @Suppress("UNUSED_PARAMETER") verticalArrangement: Any?,
        @Suppress("UNUSED_PARAMETER") horizontalAlignment: Any?,
        @Suppress("UNUSED_PARAMETER") flingBehavior: Any?,
        reverseLayout: Boolean,
        content: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        (@Composable {
            LazyColumn(modifier, state, contentPadding, reverseLayout) { content(this as LazyListScope) }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
