/*
 * Restores Screen.Schedule from a Parcel in a fixed order: schedule, UI configuration, header
 * text, LockId, optional progress, XLProduct.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.screen.access.user.schedule.ScheduleUIConfiguration
import com.bravenex.xlockprotocol.dto.XLProduct

class ScheduleCreator : Parcelable.Creator<Screen.Schedule> {
    override fun createFromParcel(source: Parcel): Screen.Schedule {
        // The UI configuration is read bare through its CREATOR, so no class name comes before it
        // in the parcel.
        return Screen.Schedule(
            schedule = source.readParcelable<ScheduleDto>(Screen.Schedule::class.java.classLoader)!!,
            uiConfiguration = ScheduleUIConfiguration.CREATOR.createFromParcel(source),
            headerOverline = source.readString()!!,
            lockId = source.readParcelable<LockId>(Screen.Schedule::class.java.classLoader)!!,
            progress = if (source.readInt() == 0) {
                // A leading Int of 0 means no Float follows and progress is null. Any other
                // marker, for example 1 followed by 0.5f, gives a progress of 0.5f.
                null
            } else {
                source.readFloat()
            },
            xlProduct = source.readParcelable<XLProduct>(Screen.Schedule::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<Screen.Schedule?> {
        return arrayOfNulls(size)
    }
}
