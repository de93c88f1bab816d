package com.bravenex.ralsarix.screen.access.user.schedule

import android.os.Parcel
import android.os.Parcelable

/**
 * Whether the schedule screen creates a new access schedule or edits an existing one. Carried in
 * Screen.Schedule, so it is written to a parcel by name.
 */
enum class ScheduleUIConfiguration : Parcelable {
    NewSchedule,
    EditSchedule;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleUIConfiguration> {
            override fun createFromParcel(source: Parcel): ScheduleUIConfiguration = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<ScheduleUIConfiguration?> = arrayOfNulls(size)
        }
    }
}
