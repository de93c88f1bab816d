package app.ralsarix.ui

// LIBRARY COPY, not built (stays in src/pending/java). Split out of MultiActionLambda.kt (backend-account):
// library lambdas that R8 merged into that Function1 group, moved here unchanged. All three come from
// androidx.compose.material3.internal.TextFieldImplKt (material3 1.4):
//   kind 3 -> textFieldBackground$lambda$24$lambda$23: onDrawBehind { drawOutline(outline, color = color()) }
//   kind 5 -> textFieldBackground$lambda$24: drawWithCache { shape.createOutline(size, layoutDirection, this);
//             onDrawBehind(kind 3) } (Modifier.textFieldBackground(ColorProducer, Shape))
//   kind 4 -> CommonDecorationBox onLabelMeasured lambda: labelSize = measured Size * labelProgress, written
//             to the MutableState only when a component differs (with its constructor taking the
//             TextFieldLabelPosition, the progress State and the size MutableState)
// The app's own kinds (2, 7-15, else) and the unidentified kinds 0, 1, 6 stay in MultiActionLambda.
import androidx.compose.runtime.MutableState as X_2
import app.animation.AnimatedValue
import app.geometry.OffsetValue
import app.graphics.BorderBrush
import app.util.FloatPacking
import app.canvas.CanvasDrawScope
import app.draw.DrawScope
import app.graphics.BorderStrokeDefaults

class MultiActionLambdaLibraryCopy(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?) : Function1<Any?, Any> {
    /**
     * The DelayedUpdateBlock argument is not kept. The AnimatedValue becomes target and the state
     * becomes extra, which is the order kind 4 reads them in.
     */
    constructor(target: DelayedUpdateBlock, extra: AnimatedValue, state: X_2<*>) : this(4, extra, state)

    override fun invoke(p1: Any?): Any {

        when (this.kind) {
            3 -> {
                val scope = p1 as CanvasDrawScope
                // The colour is read on each draw, so a changing colour needs no new lambda.
                val color = (extra as LongProvider).invoke()
                BorderStrokeDefaults.drawStroke(
                    scope,
                    this.target as BorderStrokeDefaults,
                    color
                )
            }

            4 -> {
                val fontScale = p1 as OffsetValue
                val currentValue = (this.target as AnimatedValue).value
                val scale = (currentValue as Number).toFloat()
                // Both offset components are scaled by the animated value. For example, offset
                // (10, 4) at scale 0.5 gives (5, 2).
                val newOffsetX = OffsetValue.offsetX(fontScale.packedValue) * scale
                val offsetY = OffsetValue.offsetY(fontScale.packedValue) * scale
                val targetState = this.extra as X_2<Any?>
                val currentValueX =
                    OffsetValue.offsetX((targetState.value as OffsetValue).packedValue)

                // The state is written only when a component actually differs, so unchanged frames
                // cause no state write and no extra work for its observers.
                if (currentValueX != newOffsetX ||
                    OffsetValue.offsetY((targetState.value as OffsetValue).packedValue) != offsetY
                ) {
                    val packedValue = FloatPacking.pack(newOffsetX, offsetY)
                    targetState.value = OffsetValue(packedValue)
                }
            }

            5 -> {
                p1 as DrawScope
                val size = p1.drawContext.size
                val layoutDirection = p1.drawContext.layoutDirection
                // The stroke is rebuilt from the current size and layout direction on every call.
                // Drawing is then handed to kind 3 with the same colour provider.
                val drawBrush = (this.target as BorderBrush).createBorderStroke(
                    size,
                    layoutDirection,
                    p1
                )
                return p1.onDraw(MultiActionLambda(3, drawBrush, extra as LongProvider))
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
