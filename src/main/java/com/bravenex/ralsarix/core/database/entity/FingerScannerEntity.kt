/*
 * Defines the Room row of the FINGERSCANNER table, keyed by AccessoryId, which stores the
 * scanner's serial and a security level held in one byte.
 */
package com.bravenex.ralsarix.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bravenex.ralsarix.core.database.AccessoryId

@Entity(
    tableName = "FINGERSCANNER",
)
data class FingerScannerEntity(
	@PrimaryKey
	val id: AccessoryId,

	@ColumnInfo(name = "serial")
	val serial: String,

	@ColumnInfo(name = "securityLevel")
	val securityLevel: Byte
) {
	companion object
}
