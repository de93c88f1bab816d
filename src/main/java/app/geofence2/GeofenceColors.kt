package app.geofence2

import androidx.compose.ui.graphics.Color

/** The geofence circle colours of GeofenceEditor.kt, for the callers that reach them through an object. */
object GeofenceColors {
    val outerCircleFill: Color get() = app.geofence2.outerCircleFill
    val outerCircleStroke: Color get() = app.geofence2.outerCircleStroke
}
