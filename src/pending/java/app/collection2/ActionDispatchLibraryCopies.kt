/*
 * A Function1 whose caseIndex picks one of two behaviours built from three captured values. Case
 * 25 registers a back callback with a dispatcher for a lifecycle owner and returns a DisposeLambda
 * built around that callback. Case 28 draws the content with a rectangle clipped out around a
 * label, and any other index returns null. The captured fields change meaning per case, so the
 * values stored in them must match the casts of the chosen case.
 */
package app.collection2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import activity.Callback
import alignment.HorizontalAligner
import backhandler.BackCallback
import canvasutil.CanvasState
import drawing.DrawContentScope
import effects.DisposeLambda
import focus.SizeSupplier
import geometry.OffsetValue
import layout.ContentPadding
import textfield.FieldPaddings
import transforms.ClipTransform
import kotlin.math.roundToInt

// LIBRARY COPY, stays out of the build: the branches of the R8-merged lambda group ActionDispatchLambda that are
// library code (lines moved unchanged from ActionDispatchLambda.kt):
//  - 25: activity-compose's BackHandler DisposableEffect (BackHandlerKt$BackHandler$2$1: addCallback(owner,
//    callback), onDispose removes it);
//  - 28: material3's OutlinedTextField outline cutout (OutlinedTextFieldKt.outlineCutout's drawWithContent
//    lambda: labelSize, Alignment.Horizontal, PaddingValues).
class ActionDispatchLibraryCopies(
    val capturedFirst: Any?,
    val capturedThird: Any?,
    val capturedSecond: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * input is used only by case 28, which expects a DrawContentScope; case 25 ignores it.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            25 -> {
                val dispatcher = capturedFirst as Callback
                val owner = capturedThird as LifecycleOwner
                val callback = capturedSecond as BackCallback
                dispatcher.addCallback(owner, callback)
                DisposeLambda(12, callback)
            }
            28 -> {
                val scope = input as DrawContentScope
                // The label size arrives packed in one value. A width of zero or less means there
                // is nothing to cut around, so the content is drawn without a clip.
                val labelSize = ((capturedFirst as SizeSupplier).get() as OffsetValue).packedValue
                val labelWidth = OffsetValue.width(labelSize)
                if (labelWidth > 0.0f) {
                    val padding = scope.toPx(FieldPaddings.cutoutPadding)
                    val layoutDirection = scope.layoutDirection
                    val contentPadding = capturedThird as ContentPadding
                    val startPadding = scope.toPx(contentPadding.startPadding(layoutDirection))
                    val endPadding = scope.toPx(contentPadding.endPadding(scope.layoutDirection))
                    val labelWidthPx = labelWidth.roundToInt()
                    val canvasScope = scope.canvasScope
                    val availableWidth = (OffsetValue.width(canvasScope.size()) - startPadding - endPadding).roundToInt()
                    val layoutDirection1 = scope.layoutDirection
                    // The aligner positions the label inside the width left after both paddings,
                    // and adding startPadding moves that position back into canvas coordinates.
                    val labelStart = (capturedSecond as HorizontalAligner).align(labelWidthPx, availableWidth, layoutDirection1) + startPadding
                    val two = 2f
                    val halfWidth = labelWidth / two
                    val labelCenter = labelStart + halfWidth
                    // Worked example: canvas width 300, start and end padding 16, label width 80
                    // and an aligner returning 0 give labelStart 16 and center 56; with cutout
                    // padding 4 the gap runs from 12 to 100. Left and right are then clamped to 0
                    // and to the canvas width.
                    val rawLeft = labelCenter - halfWidth - padding
                    val left = if (rawLeft < 0.0f) 0.0f else rawLeft
                    val rawRight = labelCenter + halfWidth + padding
                    val fullWidth = OffsetValue.width(canvasScope.size())
                    val right = if (rawRight > fullWidth) fullWidth else rawRight
                    val labelHeight = OffsetValue.height(labelSize)
                    // Vertically the cut is centered on the top edge, spanning from minus half the
                    // label height to plus half.
                    val top = -labelHeight / two
                    val bottom = labelHeight / two
                    val drawContext = canvasScope.drawContext
                    val previousSize = drawContext.currentSize()
                    // The canvas is saved before the clip, and the finally block passes the
                    // earlier size to CanvasState.restore even if drawContent throws.
                    drawContext.canvas().save()
                    try {
                        // Cut the label area out of the outline before drawing it
                        (drawContext.transform as ClipTransform).clipRect(left, top, right, bottom, 0)
                        scope.drawContent()
                    } finally {
                        CanvasState.restore(drawContext, previousSize)
                    }
                } else {
                    scope.drawContent()
                }
                Unit
            }
            else -> null
        }
    }
}
