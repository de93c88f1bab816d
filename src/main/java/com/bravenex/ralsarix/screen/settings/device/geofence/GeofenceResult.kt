/*
 * The outcome a geofence screen reports back: deleted, created or updated. Parcelize generates the
 * Parcelable code for each object.
 */
package com.bravenex.ralsarix.screen.settings.device.geofence

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface GeofenceResult : Parcelable {
    @Parcelize
    data object Deleted : GeofenceResult

    @Parcelize
    data object Created : GeofenceResult

    @Parcelize
    data object Updated : GeofenceResult
}
