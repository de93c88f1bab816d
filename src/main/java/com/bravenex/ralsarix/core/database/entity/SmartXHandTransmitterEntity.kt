/*
 * Room table holding SmartX hand transmitter details, with one row per accessory id.
 */
package com.bravenex.ralsarix.core.database.entity

import androidx.room.Embedded
import androidx.room.Entity
import com.bravenex.ralsarix.core.database.AccessoryId

/**
 * Both key column names must match columns produced by the embedded AccessoryId.
 */
@Entity(
    tableName = "hand_transmitters_smartx_details",
    primaryKeys = ["id_serial", "id_uid"],
)
data class SmartXHandTransmitterEntity(
    @Embedded
    val id: AccessoryId,
    val mode: Int? = null,
) {
    companion object
}
