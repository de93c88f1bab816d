/*
 * Turns one animated state value into a graphics-layer setting, a drawn rounded rectangle or a
 * pixel offset, depending on the id chosen at construction. Ids 0 to 3 read the value as a Number
 * and any other id reads it as a Dp, so the state must hold the matching type or the cast throws.
 */
package app.lock.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

internal class AnimatedValueModifier(
  private val loadingAnimationValue: State<*>,
  private val id: Int,
) : Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any {
    return when (id) {
      0 -> {
        (p1 as GraphicsLayerScope).a((loadingAnimationValue.value as Number).toFloat())
      }
      1 -> {
        with(p1 as DrawScope) {
          val color = Color.c
          val cornerSize = 25.dp
          // The corner radius scales with the animated value: at 0.5 on density 2, 25dp is 50px
          // and each radius is 25px.
          val cornerX = cornerSize.toPx() * (loadingAnimationValue.value as Number).toFloat()
          val cornerY = cornerSize.toPx() * (loadingAnimationValue.value as Number).toFloat()
          drawRoundRect(color = color, cornerRadius = CornerRadius(cornerX, cornerY))
        }
      }
      2, 3 -> {
        (p1 as GraphicsLayerScope).h((loadingAnimationValue.value as Number).toFloat())
      }
      4 -> {
        with(p1 as Density) {
          IntOffset((loadingAnimationValue.value as Dp).toPx().toInt(), 0)
        }
      }
      // Offsets right and up by the same amount because y is negated, so 10px gives (10, -10).
      5 -> {
        with(p1 as Density) {
          IntOffset(
            (loadingAnimationValue.value as Dp).toPx().toInt(),
            -(loadingAnimationValue.value as Dp).toPx().toInt(),
          )
        }
      }
      // Ids 4, 6 and every other id give the same horizontal offset, and toInt truncates
      // fractional pixels.
      6 -> {
        with(p1 as Density) {
          IntOffset((loadingAnimationValue.value as Dp).toPx().toInt(), 0)
        }
      }
      else -> {
        with(p1 as Density) {
          IntOffset((loadingAnimationValue.value as Dp).toPx().toInt(), 0)
        }
      }
    }
  }
}
