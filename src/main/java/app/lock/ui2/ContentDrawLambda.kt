/*
 * Bundles drawing and list-building callbacks into one Function1 and picks the branch by kind.
 * Kinds 0 and 1 cast their argument to ContentDrawScope, paint circles on the canvas, with an arc
 * for kind 0, and then draw the node's own content. Any other kind casts its argument to
 * LazyListScope and appends list items. The second constructor fixes kind at 2 and reuses the
 * untyped fields to hold a content lambda and two strings, so casts in invoke recover each field's
 * real type, which depends on the constructor used.
 */
package app.lock.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui4.HeadlineWithSubtitle
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.lanlavel.setup.LanlaVelContent
import app.ui4.LazyPageItem

class ContentDrawLambda : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke; only 0 and 1 draw, and every other value builds list items.
     */
    private val kind: Int
    private val offsetX: Float
    private val offsetY: Float
    private val size: Float
    /**
     * Typed Any? because kind 2 stores the caller's LazyListScope content lambda here instead of a
     * Paint.
     */
    private val paint: Any?
    private val secondPaint: Any?
    private val extra: Any?

    constructor(
        offsetX: Float,
        offsetY: Float,
        size: Float,
        paint: Paint,
        secondPaint: Paint,
        extra: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.offsetX = offsetX
        this.offsetY = offsetY
        this.size = size
        this.paint = paint
        this.secondPaint = secondPaint
        this.extra = extra
    }

    // Lazy column content (kind = 2)
    constructor(
        content: (LazyListScope) -> Unit,
        firstValue: Float,
        title: String,
        subtitle: String,
        secondValue: Float,
        thirdValue: Float
    ) {
        this.kind = 2
        this.paint = content
        this.offsetX = firstValue
        this.secondPaint = title
        this.extra = subtitle
        this.offsetY = secondValue
        this.size = thirdValue
    }

    /**
     * If kind does not match the stored field types, or the argument is not the scope type the
     * branch expects, the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = p1 as ContentDrawScope
                val canvas = scope.drawContext.canvas
                val center = Offset(offsetX, offsetY)
                canvas.drawCircle(center, size, paint as Paint)
                val arcPaint = secondPaint as Paint
                // Keeps the stroke inside the bounds
                val inset = arcPaint.asFrameworkPaint().strokeWidth / 2
                // extra must be a () -> Float that is read at draw time; the sweep is its result
                // times 360, starting at -90 degrees, so 0.25 gives a 90-degree clockwise arc
                // starting at the top.
                canvas.drawArc(
                    inset, inset,
                    scope.size.width - inset,
                    scope.size.height - inset,
                    -90f,
                    (extra as () -> Float)() * 360,
                    false,
                    arcPaint
                )
                // Content is drawn last, so it sits above the circle and the arc.
                scope.drawContent()
            }
            1 -> {
                val scope = p1 as ContentDrawScope
                val canvas = scope.drawContext.canvas
                val center = Offset(offsetX, offsetY)
                canvas.drawCircle(center, size, paint as Paint)
                val inner = Offset(offsetX, offsetY)
                canvas.drawCircle(inner, size * 0.92f, secondPaint as Paint)
                val dot = Offset(offsetX, offsetY)
                canvas.drawCircle(dot, size * 0.92f, extra as Paint)
                scope.drawContent()
            }
            else -> {
                val scope = p1 as LazyListScope
                // Items are appended in this order: page item 0 with the first value, the headline
                // with title and subtitle, page item 1 with the second value, the caller's own
                // items, then page item 2 with the third value.
                scope.item(content = LazyPageItem(0, offsetX) as @Composable LazyItemScope.() -> Unit)
                scope.item { HeadlineWithSubtitle(secondPaint as String, subtitle = extra as String) }
                scope.item(content = LazyPageItem(1, offsetY) as @Composable LazyItemScope.() -> Unit)
                (paint as (LazyListScope) -> Unit)(scope)
                scope.item(content = LazyPageItem(2, size) as @Composable LazyItemScope.() -> Unit)
            }
        }
}
