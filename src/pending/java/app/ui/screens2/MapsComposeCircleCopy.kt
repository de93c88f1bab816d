package app.ui.screens2

// LIBRARY COPY, stays out of the build: maps-compose's com.google.maps.android.compose.CircleKt.Circle
// (center, clickable, fillColor, radius, strokeColor, strokePattern, strokeWidth, tag, visible, zIndex,
// onClick; maps.CircleNode/MapApplier stand for its CircleNode and MapApplier), moved here unchanged from
// MiscScreensKt.kt, whose own screens stay there. Its caller (app/devicedetails/MapOverlays.kt) uses the real
// maps-compose Circle.

import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import maps.CircleNode
import maps.MapApplier

/**
 * Adds one circle to the enclosing map composition: markerTitle is the fill colour, markerAlpha
 * the radius in metres, minZoom the stroke colour, bounds the stroke pattern (null draws a solid
 * line), fillAlpha the stroke width, triggerAtShutdown the visibility and radiusOffset the
 * z-index. Visibility and tag are set only in update; Compose runs every set once when the node is
 * inserted, so the new circle gets them right after creation.
 */
@Composable
fun LocationMap(
    position: LatLng,
    enabled: Boolean = false,
    markerTitle: Color,
    markerAlpha: Double,
    minZoom: Color,
    bounds: List<PatternItem>?,
    fillAlpha: Float,
    triggerAtShutdown: Boolean = true,
    radiusOffset: Float = 0f,
    onMapReady: (Circle) -> Unit = {}
){
    // as? yields null outside a map composition; checkNotNull in the factory then throws
    // IllegalStateException when the node is created there.
    val mapApplier = currentComposer.applier as? MapApplier
    // Circle node on the surrounding map; every property is pushed to the circle when it changes
    ComposeNode<CircleNode, MapApplier>(
        factory = {
            val circle = checkNotNull(mapApplier).map.addCircle(
                CircleOptions()
                    .center(position)
                    .clickable(enabled)
                    .fillColor(markerTitle.toArgb())
                    .radius(markerAlpha)
                    .strokeColor(minZoom.toArgb())
                    .strokePattern(bounds)
                    .strokeWidth(fillAlpha)
                    .zIndex(radiusOffset)
            )
            CircleNode(circle, onMapReady)
        },
        update = {
            set(onMapReady) { this.onCircleClick = it }
            set(position) { this.circle.center = it }
            set(enabled) { this.circle.isClickable = it }
            set(markerTitle) { this.circle.fillColor = it.toArgb() }
            set(markerAlpha) { this.circle.radius = it }
            set(minZoom) { this.circle.strokeColor = it.toArgb() }
            set(bounds) { this.circle.strokePattern = it }
            set(fillAlpha) { this.circle.strokeWidth = it }
            set<Any?>(null) { this.circle.tag = it }
            set(triggerAtShutdown) { this.circle.isVisible = it }
            set(radiusOffset) { this.circle.zIndex = it }
        }
    )
}
