/*
 * Converts the app's Coordinates into a Maps LatLng, and defines a zero constant.
 */
package app.ui.screens2

import com.bravenex.ralsarix.core.dto.Coordinates
import com.google.android.gms.maps.model.LatLng

const val ZERO = 0

fun Coordinates.toLatLng() = LatLng(lat, lng)
