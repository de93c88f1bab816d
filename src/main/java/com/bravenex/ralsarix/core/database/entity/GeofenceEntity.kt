/*
 * Holds a device's geofence, converts it to the lock's wire form and gives it an equality that
 * tolerates small coordinate and radius drift. toXLGeofence sends a missing idOnLock as 0 and
 * carries active only as bit 0 of flags.
 */
package com.bravenex.ralsarix.core.database.entity

import android.os.Parcelable
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.xlockprotocol.dto.XLGeofence
import kotlinx.parcelize.Parcelize
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt

@Parcelize
data class GeofenceEntity(
    val id: GeofenceId,
    val idOnLock: Byte?,
    val deviceId: DeviceId,
    val name: String?,
    val latitude: Double,
    val longitude: Double,
    val radius: Double,
    val rules: GeofenceRules,
    val active: Boolean,
) : Parcelable {
    // Coordinates on the lock are fixed-point integers scaled by 10^7.
    fun toXLGeofence(): XLGeofence = XLGeofence(
        id = idOnLock ?: 0x00.toByte(),
        longitude = (longitude * 10.0.pow(7).toDouble()).toInt(),
        latitude = (latitude * 10.0.pow(7).toDouble()).toInt(),
        radius = radius.toInt(),
        trigger1 = rules.trigger1,
        action1 = rules.action1,
        trigger2 = rules.trigger2,
        action2 = rules.action2,
        trigger3 = rules.trigger3,
        action3 = rules.action3,
        trigger4 = rules.trigger4,
        action4 = rules.action4,
        flags = if (active) 0x01.toByte() else 0x00.toByte(),
    )

    /**
     * Divides the stored radius by 100 and rounds half up, e.g. 1250.0 gives 13 and 1249.0 gives
     * 12.
     */
    fun getRadiusInMeters() = (radius / 100).roundToInt()

    // Coordinates and radius are compared with a tolerance; idOnLock is ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (GeofenceEntity::class.java != other?.javaClass) return false
        other as GeofenceEntity
        if (id != other.id) return false
        if (deviceId != other.deviceId) return false
        if (name != other.name) return false
        // A tolerance of 0.0001 degrees lets values that went through the 10^7 integer scaling
        // still compare equal.
        if (abs(latitude - other.latitude) > 0.0001) return false
        if (abs(longitude - other.longitude) > 0.0001) return false
        // Radius may differ by up to 1000.0 in stored units, e.g. 5000.0 and 5900.0 count as
        // equal.
        if (abs(radius - other.radius) > 1000.0) return false
        if (active != other.active) return false
        if (rules != other.rules) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        // Coordinates and radius are compared with a tolerance in equals, so they stay out of the hash.
        result = 31 * result + active.hashCode()
        result = 31 * result + rules.hashCode()
        return result
    }

    /**
     * Left empty so fromGeofence and fromXlGeofence can extend it.
     */
    companion object
}
