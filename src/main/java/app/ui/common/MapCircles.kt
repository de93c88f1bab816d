package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.maps.android.compose.Circle
import components.Widgets

/**
 * Map circles in the form that the merged screen lambdas (app.compose.ScreenContentLambda2) call
 * them, inside a GoogleMap's content: the caller's [Composer] and flags come last.
 */
object MapCircles {

    /**
     * One geofence drawn as a maps-compose Circle of [radius] metres around [center]. `mask` marks the
     * arguments left at Circle's defaults, with Circle's own bits (0x100 visible, 0x200 zIndex,
     * 0x400 onClick); [onClick] gets the clicked map circle.
     */
    fun GeofenceCircle(
        center: LatLng, clickable: Boolean, fillColor: Color, radius: Number, strokeColor: Color,
        strokePattern: List<PatternItem>?, strokeWidth: Float, visible: Boolean, zIndex: Float,
        onClick: Function1<*, *>?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        @Suppress("UNCHECKED_CAST")
        Circle(
            center = center,
            clickable = clickable,
            fillColor = fillColor,
            radius = radius.toDouble(),
            strokeColor = strokeColor,
            strokePattern = strokePattern,
            strokeWidth = strokeWidth,
            visible = visible || mask and 0x100 != 0,
            zIndex = if (mask and 0x200 != 0) 0f else zIndex,
            onClick = (onClick.takeIf { mask and 0x400 == 0 } ?: { _: Any? -> }) as (com.google.android.gms.maps.model.Circle) -> Unit,
        )
    }
}
