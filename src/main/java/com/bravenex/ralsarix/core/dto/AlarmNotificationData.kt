/*
 * Parcelable alarm notification payload whose equality and hash depend only on the device id.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcelable
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.LogEntity
import com.bravenex.ralsarix.core.dto.lock.SpliceDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlarmNotificationData(
    val device: SpliceDto,
    val event: LogEntity?,
    val geofences: List<GeofenceEntity>,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as AlarmNotificationData

        // Two instances for the same device are equal even if event or geofences differ, such as
        // the same lock with a newer log entry.
        if (device.id != other.device.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same id that equals compares, so the two stay consistent.
        return device.id.hashCode()
    }
}
