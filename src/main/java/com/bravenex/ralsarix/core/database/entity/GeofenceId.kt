/*
 * Wraps a geofence id string so it can be parcelled with its entity.
 */
package com.bravenex.ralsarix.core.database.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeofenceId(val id: String) : Parcelable
