/*
 * Wraps a position's string id in a Parcelable type that serves as the POSITION table's key.
 */
package com.bravenex.ralsarix.core.database.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore
import kotlinx.parcelize.Parcelize

@Parcelize
data class DevicePositionId @Ignore constructor(
    @ColumnInfo(name = "id")
    val id: String
):Parcelable
