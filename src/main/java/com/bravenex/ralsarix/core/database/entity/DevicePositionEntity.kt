/*
 * Defines a Room row in the POSITION table that holds one position reported for a device: its
 * latitude, longitude, device id, serial and a timestamp.
 */
package com.bravenex.ralsarix.core.database.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bravenex.ralsarix.core.database.DeviceId
import kotlinx.parcelize.Parcelize
import java.time.Instant

@Parcelize
@Entity(
    tableName = "POSITION",
)
data class DevicePositionEntity(
    @PrimaryKey
    val id: DevicePositionId,

    @ColumnInfo(name = "latitude")
    val latitude: Double,

    @ColumnInfo(name = "longitude")
    val longitude: Double,

    @ColumnInfo(name = "device_id")
    val deviceId: DeviceId,

    @ColumnInfo(name = "serial")
    val serial: String,

    @ColumnInfo(name = "timestamp")
    val timestamp: Instant,
) : Parcelable
