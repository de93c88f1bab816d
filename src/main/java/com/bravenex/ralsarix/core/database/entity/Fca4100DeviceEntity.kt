/*
 * Defines the Room row of the FCA4100DEVICE table, keyed by LockId. It holds a crc, the lock time
 * and when it was synced, a driveway configuration, a driving speed, a magnet flag and an alias
 * name, and every one of these may be null.
 */
package com.bravenex.ralsarix.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import java.time.Instant

@Entity(
    tableName = "FCA4100DEVICE",
)
/**
 * aliasName is the only property with a default value, null, so callers such as fromBackend may
 * leave it out.
 */
data class Fca4100DeviceEntity(
    @PrimaryKey
	val id: LockId,

    @ColumnInfo(name = "crc")
	val crc: Int?,

    @ColumnInfo(name = "lockTime")
	val lockTime: Instant?,

    @ColumnInfo(name = "lockTimeSyncedAt")
	val lockTimeSyncedAt: Instant?,

    @ColumnInfo(name = "draiveWayConfiguration")
	val drivewayConfiguration: DrivewayConfiguration?,

    @ColumnInfo(name = "aliasName")
	val aliasName: String? = null,

    @ColumnInfo(name = "drivingSpeed")
	val drivingSpeed: DrivingSpeed?,

    @ColumnInfo(name = "magnetInstalled")
	val magnetInstalled: Boolean?,
) {
	/**
	 * An empty target for extension factories such as fromBackend.
	 */
	companion object
}
