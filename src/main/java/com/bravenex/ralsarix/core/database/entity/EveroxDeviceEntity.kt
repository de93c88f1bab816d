/*
 * Defines the Room row of the EVEROXDEVICE table, keyed by LockId. Every other column is nullable,
 * so a row can exist before crc, lock time, sync time or sound volume is known.
 */
package com.bravenex.ralsarix.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bravenex.ralsarix.core.database.LockId
import java.time.Instant

@Entity(
    tableName = "EVEROXDEVICE",
)
data class EveroxDeviceEntity(
    @PrimaryKey
    val id: LockId,

    @ColumnInfo(name = "crc")
    val crc: Int?,

    @ColumnInfo(name = "lockTime")
    val lockTime: Instant?,

    @ColumnInfo(name = "lockTimeSyncedAt")
    val lockTimeSyncedAt: Instant?,

    @ColumnInfo(name = "soundVolume")
    val soundVolume: Int?,
) {
	/**
	 * An empty target that lets extension factories such as fromBackend be called on the type.
	 */
	companion object
}
