package app.geofence2

import android.graphics.Point
import com.google.android.gms.maps.Projection
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** Half the great-circle distance in meters between two screen points of the map. */
fun screenDistanceMeters(map: Projection, p1: Point, p2: Point): Double {
    val ll1 = map.fromScreenLocation(p1)
    val ll2 = map.fromScreenLocation(p2)

    val R = 6371009.0 // radius of the Earth in m

    val lat1 = Math.toRadians(ll1.latitude)
    val lng1 = Math.toRadians(ll1.longitude)
    val lat2 = Math.toRadians(ll2.latitude)
    val dLng = lng1 - Math.toRadians(ll2.longitude)
    val sinLat = sin((lat1 - lat2) * 0.5)
    val sinLng = sin(dLng * 0.5)

    // Haversine term; the sign of dLng does not matter because only its squared sine is used.
    val a = cos(lat1) * (sinLng * sinLng)
    val c = asin(sqrt(cos(lat2) * a + sinLat * sinLat)) * 2.0

    // Callers pass the left and right edges of the on-screen circle, so halving the edge-to-edge
    // distance gives the radius. For example, edges 1000 m apart on the ground give a 500 m
    // radius.
    return c * R / 2
}
