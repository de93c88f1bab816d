/*
 * One Function1 serves four draw and measure callbacks chosen by kind, and each kind reads target
 * and extra with its own casts. Kind 5 creates a stroke for the current size and layout direction.
 * It then returns onDraw's result, passing onDraw a MultiActionLambda of kind 3 that holds that
 * stroke and the color provider. Kind 4 scales an incoming offset by an animated value and stores
 * the result in a MutableState. Kind 6 centres and draws a BorderShape under a temporary
 * translation. Kinds other than 3 to 6 throw IllegalArgumentException.
 */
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
//   kind 6 -> a Painter drawn at Alignment.Center (BiasAlignment(0, 0) inlined, the painter's intrinsic size,
//             rounded and repacked as IntSize/IntOffset) inside translate(), tinted by ColorFilter.tint(color,
//             BlendMode.SrcIn = 5) from a State<Color>; no project file builds kind 6.
// The app's own kinds (2, 7-15, else) and the unidentified kinds 0, 1 stay in MultiActionLambda.
import androidx.compose.runtime.MutableState
import app.animation.AnimatedValue
import app.geometry.OffsetValue
import app.graphics.BorderBrush
import app.util.FloatPacking
import app.canvas.CanvasDrawScope
import app.draw.DrawScope
import app.graphics.BorderStrokeDefaults
import app.animation.ColorState
import app.graphics.Color
import app.graphics.ColorFilterValue
import app.math.FloatRounding
import app.measure.CenterAlignment
import app.measure.IntSizeMath
import app.notification.NotificationParamsHolder
import app.painter.BorderShape
import app.unit.LayoutDirection

/**
 * Because target and extra are cast differently in each kind, an instance built for one kind fails
 * with ClassCastException if given another kind.
 */
class MultiActionLambdaLibraryCopy(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?) : Function1<Any?, Any> {
    /**
     * Builds kind 4 with the AnimatedValue as target and the MutableState as extra, which are the
     * fields kind 4 reads them from.
     */
    constructor(target: DelayedUpdateBlock, extra: AnimatedValue, state: MutableState<*>) : this(4, extra, state)

    override fun invoke(p1: Any?): Any {

        when (this.kind) {
            3 -> {
                val scope = p1 as CanvasDrawScope
                // The color is fetched from the provider on every draw, so a new color shows on
                // the next draw without rebuilding this object.
                val color = (extra as LongProvider).invoke()
                BorderStrokeDefaults.drawStroke(
                    scope,
                    this.target as BorderStrokeDefaults,
                    color
                )
            }

            4 -> {
                val fontScale = p1 as OffsetValue
                // The animated value must be a Number. For example, an offset of (100, 40) with a
                // value of 0.5 gives (50, 20).
                val currentValue = (this.target as AnimatedValue).value
                val scale = (currentValue as Number).toFloat()
                val newOffsetX = OffsetValue.offsetX(fontScale.packedValue) * scale
                val offsetY = OffsetValue.offsetY(fontScale.packedValue) * scale
                val targetState = this.extra as MutableState<Any?>
                val currentValueX =
                    OffsetValue.offsetX((targetState.value as OffsetValue).packedValue)

                // The state is written only when x or y differs, so an unchanged result causes no
                // write. The floats are compared exactly, so any small difference does cause a
                // write.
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
                val drawBrush = (this.target as BorderBrush).createBorderStroke(
                    size,
                    layoutDirection,
                    p1
                )
                // This is the only branch that returns something other than Unit, namely onDraw's
                // result.
                return p1.onDraw(MultiActionLambda(3, drawBrush, extra as LongProvider))
            }
            6 -> {
                p1 as CanvasDrawScope
                val borderShape = this.target as BorderShape
                val lndParams = borderShape.size()
                // A zero canvas width or height makes the offset 0L without calling the alignment.
                // The width is stored as float bits in the upper 32 bits and the height in the
                // lower 32.
                val nlParams =
                    if (Float.fromBits((p1.size shr 32).toInt()) == 0.0f || Float.fromBits((p1.size and 0xFFFFFFFFL).toInt()) == 0.0f) {
                        0L
                    } else {
                        IntSizeMath.offsetBetween(
                            lndParams,
                            CenterAlignment.Center.align(lndParams, p1.size)
                        )
                    }

                // Both halves of nlParams are rounded and stored as ints, x in the upper half and
                // y in the lower, which is the layout the unpacking below expects.
                val leftBits = (FloatRounding.round(Float.fromBits((nlParams shr 32).toInt())).toLong() shl 32) or
                        (FloatRounding.round(Float.fromBits((nlParams and 0xFFFFFFFFL).toInt())).toLong() and 0xFFFFFFFFL)


                val roundedWidth = FloatRounding.round(Float.fromBits((p1.size shr 32).toInt()))
                val roundedHeight =
                    FloatRounding.round(Float.fromBits((p1.size and 0xFFFFFFFFL).toInt()))

                // The rounded canvas size is packed the same way, with the width in the upper half
                // and the height in the lower.
                val rightBits = (roundedHeight.toLong() and 0xFFFFFFFFL) or (roundedWidth.toLong() shl 32)

                val layoutDirection = p1.layoutDirection

                val leftIntX = (leftBits shr 32).toInt()
                val leftIntY = (leftBits and 0xFFFFFFFFL).toInt()

                val rightIntX = (rightBits shr 32).toInt()
                val rightIntY = (rightBits and 0xFFFFFFFFL).toInt()


                // These are half the difference on each axis. For example, a 101 by 60 canvas with
                // left (40, 20) gives dx 30.5 and dy 20.
                val dx = (rightIntX - leftIntX) / 2.0f
                val dy = (rightIntY - leftIntY) / 2.0f

                // Both results are zero (0f for Ltr, -0f otherwise), so (factor + 1) times dx is
                // dx whichever the layout direction.
                val horizontalFactor = if (layoutDirection == LayoutDirection.Ltr) {
                    0.0f
                } else {
                    -1 * 0.0f
                }

                // This evaluates to 1f, so the vertical offset is dy rounded.
                val verticalFactor = 0.0f * -1 + 1

                // Math.round rounds halves up, so dx 30.5 gives 31 and dy 20 gives 20.
                val horizontalOffset = Math.round((horizontalFactor + 1f) * dx)
                val roundedVertical = Math.round(verticalFactor * dy)


                // Packing and unpacking return the same ints as floats. For example, (31, 20)
                // becomes 31f and 20f.
                val packedOffset = (horizontalOffset.toLong() shl 32) or
                        (roundedVertical.toLong() and 0xFFFFFFFFL)

                val offsetX = (packedOffset shr 32).toInt().toFloat()
                val offsetY = (packedOffset and 0xFFFFFFFFL).toInt().toFloat()

                (p1.drawContext.payload as NotificationParamsHolder).translate(offsetX, offsetY)
                // A null state draws with no color filter; otherwise the color is read from the
                // state at draw time.
                val state = this.extra as ColorState?
                try {
                    val exNullable = if (state != null) {
                        val color = state.value as Color
                        val ex = ColorFilterValue(5, color.packedColor)
                        ex
                    } else {
                        null
                    }
                    // drawBorder receives nlParams and 1.0f. The finally block translates back by
                    // the same amounts even when drawBorder throws, so the payload's translation
                    // ends as it began.
                    borderShape.drawBorder(
                        p1,
                        nlParams,
                        1.0f,
                        exNullable
                    )
                } finally {
                    (p1.drawContext.payload as NotificationParamsHolder).translate(
                        -offsetX,
                        -offsetY
                    )
                }


            }

            else -> throw IllegalArgumentException("kind $kind")
        }
        // Kinds 3, 4 and 6 end here with Unit; kind 5 has already returned.
        return Unit
    }
}
