package app.geofence2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates

/*
 * Call forms PointLayoutLambda is written with: the layout size as one packed Long (width in the
 * high 32 bits, height in the low 32 bits, as IntSize packs it) and the graphics layer's setters.
 */

internal fun LayoutCoordinates.size(): Long =
    (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

internal fun GraphicsLayerScope.setScaleX(value: Float) { scaleX = value }

internal fun GraphicsLayerScope.setScaleY(value: Float) { scaleY = value }

internal fun GraphicsLayerScope.setTranslationX(value: Float) { translationX = value }

internal fun GraphicsLayerScope.setTranslationY(value: Float) { translationY = value }
