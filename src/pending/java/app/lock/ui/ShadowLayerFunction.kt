/*
 * Serves two drawing roles chosen by id. Id 0 configures a graphics layer from the two animated
 * scale values. Any other id builds a shadowed paint and passes a QuickUnlockDrawer to the cache
 * draw scope, sharing the same scale objects with that drawer.
 */
package app.lock.ui

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import app.fling.AnimatedFloat
import app.lock.quickunlock.QuickUnlockDrawer
import app.ui.theme.SurfaceColor

internal class ShadowLayerFunction(
  private val scaleX: AnimatedFloat,
  private val scaleY: AnimatedFloat,
  private val id: Int,
) : Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any {
    return when (id) {
      0 -> {
        val layerScope = p1 as GraphicsLayerScope
        layerScope.J((scaleX.value as Number).toFloat())
        layerScope.a((scaleY.value as Number).toFloat())
        // The third layer setting is five percent of scaleX, so a scaleX of 1 gives 0.05.
        layerScope.h((scaleX.value as Number).toFloat() / 100 * 5)
        Unit
      }
      else -> {
        val cacheScope = p1 as CacheDrawScope
        val width = cacheScope.size.width
        val divisor = 2f
        val halfHeight = cacheScope.size.height / divisor
        val halfWidth = cacheScope.size.width / divisor
        val paint = Paint()
        paint.G(0)
        paint.w()
        paint.color = SurfaceColor
        // The shadow radius and y offset are multiples of density, so at density 3 they are 150px
        // and 45px, and the x offset stays 0.
        val shadowRadius = cacheScope.density * 50
        val shadowOffsetY = cacheScope.density * 15
        val shadowColor = Color(0xFFB2B2B2).copy(alpha = 0.7f).toArgb()
        paint.asFrameworkPaint().setShadowLayer(shadowRadius, 0.0f, shadowOffsetY, shadowColor)
        // The border reuses divisor, so it is two times density, and width / divisor below equals
        // halfWidth.
        val borderWidth = cacheScope.density * divisor
        cacheScope.c(
          QuickUnlockDrawer(scaleX, scaleY, borderWidth, halfWidth, halfHeight, width / divisor, paint),
        )
      }
    }
  }
}
