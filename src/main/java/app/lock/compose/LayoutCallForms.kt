/*
 * Lets Java-style Kotlin reach Compose's layout, modifier, image and lambda calls with the
 * receiver passed as an ordinary argument. Sizes may be Dp values or plain numbers, which asDp
 * converts to dp. Mask bits turn parameters into Compose's own defaults before the call:
 * Dp.Unspecified for size bounds, 0.dp for padding and offsets, true for enabled, RectangleShape,
 * and alpha 1. Members that emit UI, remember state or build a measure policy run through runIn or
 * a cast composable lambda, using the caller's Composer, so they belong inside that composer's
 * running composition. The file-wide suppression lets these calls reach Compose members that are
 * not visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lock.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Compose's layout, modifier and drawing calls in the form that Kotlin code written Java-style
// calls them: the receiver comes as the first argument, sizes as plain Float dp values, and
// `mask` marks the parameters left at their defaults (bit 1 shl n for parameter n, the receiver
// not counted). Each member runs Compose's own function.

/** Runs a composable [content] in the caller's composition. */
internal fun runIn(composer: Composer, content: @Composable () -> Unit) {
    // A @Composable () -> Unit compiles to a function that also takes the Composer and a
    // changed-flags Int, which is why this cast holds; 0 claims nothing about argument changes.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** A size given as a Dp or as a plain number of dp. */
private fun Any.asDp(): androidx.compose.ui.unit.Dp = this as? androidx.compose.ui.unit.Dp ?: (this as Number).toFloat().dp

/** Compose's size modifiers (SizeKt). */
object SizeCalls {
    /**
     * The fraction passes through unchanged: 1f takes all the available height, 0.5f half of it.
     */
    fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /**
     * asDp accepts both 48 and 48.dp, since any Number is converted as dp.
     */
    fun height(modifier: Modifier, height: Any): Modifier = modifier.height(height.asDp())
    /**
     * Bit 1 drops min and bit 2 drops max, each becoming Dp.Unspecified so that side stays
     * unconstrained. For example, mask 2 with min 40 gives heightIn(40.dp, Dp.Unspecified).
     */
    fun heightIn(modifier: Modifier, min: Any, max: Any, mask: Int): Modifier = modifier.heightIn(
        if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.asDp(),
        if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.asDp(),
    )
    /**
     * A single value gives a square of that side.
     */
    fun size(modifier: Modifier, size: Any): Modifier = modifier.size(size.asDp())
    fun size(modifier: Modifier, width: Any, height: Any): Modifier = modifier.size(width.asDp(), height.asDp())
    /**
     * Bits 1, 2, 4 and 8 stand for minWidth, minHeight, maxWidth and maxHeight. For example, mask
     * 12 keeps both minimums and leaves both maximums unspecified.
     */
    fun sizeIn(modifier: Modifier, minWidth: Any, minHeight: Any, maxWidth: Any, maxHeight: Any, mask: Int): Modifier {
        fun dp(value: Any, bit: Int) = if (mask and bit != 0) androidx.compose.ui.unit.Dp.Unspecified else value.asDp()
        return modifier.sizeIn(dp(minWidth, 1), dp(minHeight, 2), dp(maxWidth, 4), dp(maxHeight, 8))
    }
    fun width(modifier: Modifier, width: Any): Modifier = modifier.width(width.asDp())
    /**
     * Same mask rule as heightIn, applied to width.
     */
    fun widthIn(modifier: Modifier, min: Any, max: Any, mask: Int): Modifier = modifier.widthIn(
        if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.asDp(),
        if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.asDp(),
    )
}

/** Compose's padding, offset, aspect ratio and intrinsic size modifiers. */
object PaddingCalls {
    /** PaddingValues with [value] on the sides that [mask] leaves given (1 horizontal, 2 vertical). */
    fun paddingValues(mask: Int, value: Any): PaddingValues = PaddingValues(
        horizontal = if (mask and 1 != 0) 0.dp else value.asDp(),
        vertical = if (mask and 2 != 0) 0.dp else value.asDp(),
    )
    /**
     * Bits 1, 2, 4 and 8 zero start, top, end and bottom in turn. For example, start 16, bottom 8
     * and mask 6 give PaddingValues(16.dp, 0.dp, 0.dp, 8.dp).
     */
    fun paddingValues(start: Any, top: Any, end: Any, bottom: Any, mask: Int): PaddingValues = PaddingValues(
        if (mask and 1 != 0) 0.dp else start.asDp(), if (mask and 2 != 0) 0.dp else top.asDp(),
        if (mask and 4 != 0) 0.dp else end.asDp(), if (mask and 8 != 0) 0.dp else bottom.asDp(),
    )
    fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
    /**
     * Sizes the height to the content's minimum intrinsic height, so children using fillMaxHeight
     * stretch only that far.
     */
    fun heightMin(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)
    /**
     * The lambda is read at placement rather than composition, so a changing offset needs no
     * recomposition.
     */
    fun offset(modifier: Modifier, offset: Density.() -> IntOffset): Modifier = modifier.offset(offset)
    fun offset(modifier: Modifier, x: Any, y: Any): Modifier = modifier.offset(x.asDp(), y.asDp())
    /**
     * Bit 1 puts x at 0.dp and bit 2 puts y at 0.dp; defaulted offsets are zero, not unspecified.
     */
    fun offset(modifier: Modifier, x: Any, y: Any, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.asDp(), if (mask and 2 != 0) 0.dp else y.asDp())
    fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
    fun padding(modifier: Modifier, all: Any): Modifier = modifier.padding(all.asDp())
    fun padding(modifier: Modifier, horizontal: Any, vertical: Any): Modifier = modifier.padding(horizontal.asDp(), vertical.asDp())
    /**
     * A defaulted side pads by 0.dp, unlike the size bounds, which become Dp.Unspecified.
     */
    fun padding(modifier: Modifier, horizontal: Any, vertical: Any, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.asDp(), if (mask and 2 != 0) 0.dp else vertical.asDp())
    /**
     * Same bit order as paddingValues: start, top, end, bottom.
     */
    fun padding(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier = modifier.padding(
        if (mask and 1 != 0) 0.dp else start.asDp(), if (mask and 2 != 0) 0.dp else top.asDp(),
        if (mask and 4 != 0) 0.dp else end.asDp(), if (mask and 8 != 0) 0.dp else bottom.asDp(),
    )
    /**
     * Pads by the status bar insets; the next two pad by the navigation bar and keyboard insets.
     */
    fun statusBarsPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()
    fun navigationBarsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
    fun imePadding(modifier: Modifier): Modifier = modifier.imePadding()
}

/** The measure policies of inline Row and Box nodes, and a content-less Spacer. */
object LayoutCalls {
    /**
     * rowMeasurePolicy is itself composable, so it runs in the caller's composition with the
     * caller's changed flags, and its result is handed back out.
     */
    @Suppress("UNCHECKED_CAST")
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        (@Composable { androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment) } as (Composer, Int) -> MeasurePolicy)(composer, changed)

    /**
     * Not composable: the policy is built directly, and a cached shared policy may be handed back
     * for common alignments.
     */
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /**
     * The spacer takes only the space its modifier gives it.
     */
    fun spacer(modifier: Modifier, composer: Composer) = runIn(composer) { Spacer(modifier) }
}

/** The two-argument forms of the Column, Row and Box scopes' modifiers. */
fun ColumnScope.align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(this) { modifier.align(alignment) }
/**
 * with(this) brings the scope's member extensions into reach for a modifier passed from outside
 * the scope.
 */
fun ColumnScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
fun RowScope.align(modifier: Modifier, alignment: Alignment.Vertical): Modifier = with(this) { modifier.align(alignment) }
/**
 * fill is fixed at true, so the child always fills the width its weight gives it.
 */
fun RowScope.weight(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight, true) }
/**
 * Places the child within the Box by alignment, overriding the Box's own content alignment.
 */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** Background, click, scroll, clip, draw and layer modifiers. */
object ModifierCalls {
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
    /**
     * Shape is parameter 1, so bit 2 marks it defaulted; a null shape also falls back to
     * RectangleShape.
     */
    fun background(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
    /**
     * enabled is parameter 2, hence bit 4; a defaulted enabled counts as true.
     */
    fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource, indication = indication, enabled = if (mask and 4 != 0) true else enabled,
        role = role, onClick = onClick,
    )
    /**
     * enabled comes first in this form, so bit 1 marks it defaulted.
     */
    fun clickable(modifier: Modifier, enabled: Boolean, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, role = role, onClick = onClick)
    /**
     * runIn invokes the lambda at once, so state is set before it is read below. The ScrollState
     * is remembered at this call site, so recompositions get the same object back.
     */
    fun rememberScrollState(composer: Composer): ScrollState {
        var state: ScrollState? = null
        runIn(composer) { state = androidx.compose.foundation.rememberScrollState() }
        return state!!
    }
    /** Scrolls [modifier]'s content, vertically when [vertical] holds, else horizontally. */
    fun scroll(modifier: Modifier, state: ScrollState, vertical: Boolean): Modifier =
        if (vertical) modifier.verticalScroll(state) else modifier.horizontalScroll(state)
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    fun clipToBounds(modifier: Modifier): Modifier = modifier.clipToBounds()
    /**
     * The draw and layer blocks are plain functions of the scope Compose supplies; they run in the
     * draw or layer phase, not during composition.
     */
    fun drawBehind(modifier: Modifier, onDraw: (DrawScope) -> Unit): Modifier = modifier.drawBehind { onDraw(this) }
    fun drawWithCache(modifier: Modifier, onBuild: (CacheDrawScope) -> DrawResult): Modifier = modifier.drawWithCache { onBuild(this) }
    fun drawWithContent(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit): Modifier = modifier.drawWithContent { onDraw(this) }
    fun graphicsLayer(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = modifier.graphicsLayer { block(this) }
    fun transformable(modifier: Modifier, state: TransformableState): Modifier = modifier.transformable(state)
    /**
     * Tags this child so that a custom layout's measure policy can pick it out by id.
     */
    fun layoutId(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
    /**
     * Called with the element's coordinates once it is placed and again when its global position
     * changes.
     */
    fun onGloballyPositioned(modifier: Modifier, onPositioned: (LayoutCoordinates) -> Unit): Modifier =
        modifier.onGloballyPositioned(onPositioned)
}

/** Compose's Image of a painter, with every argument. */
object ImageCalls {
    /**
     * Null modifier, alignment and content scale fall back to Modifier, Alignment.Center and
     * ContentScale.Fit. Alpha is parameter 5, so bit 32 restores full opacity 1f.
     */
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        Image(
            painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (mask and 32 != 0) 1f else alpha, colorFilter,
        )
    }
}

/** Text sizes in sp. */
object TextUnitCalls {
    /**
     * For example, 14 gives 14.sp, which scales with the user's font size setting.
     */
    fun sp(value: Int): TextUnit = value.sp
}

/** Compose's composable lambdas as the compiled code creates them. */
object LambdaCalls {
    /** The tracked lambda [block] under [key], remembered in the caller's composition. */
    fun rememberComposableLambda(
        key: Int, tracked: Boolean, block: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ): androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, tracked, block)
}
