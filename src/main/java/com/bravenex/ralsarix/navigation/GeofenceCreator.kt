/*
 * Restores Screen.Geofence from a Parcel: a LockDto, which must be present, followed by a
 * GeofenceEntity, which may be null.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.dto.lock.LockDto

class GeofenceCreator : Parcelable.Creator<Screen.Geofence> {
    override fun createFromParcel(source: Parcel): Screen.Geofence {
        // The entity read has no !!, so a null GeofenceEntity passes through and the screen is
        // still rebuilt.
        return Screen.Geofence(
            lockDto = source.readParcelable<LockDto>(Screen.Geofence::class.java.classLoader)!!,
            entity = source.readParcelable<GeofenceEntity>(
                Screen.Geofence::class.java.classLoader
            )
        )
    }

    override fun newArray(size: Int): Array<Screen.Geofence?> {
        return arrayOfNulls(size)
    }
}
