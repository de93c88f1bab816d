/*
 * Fixed alarm sensitivity presets, each a singleton pairing a pre-alarm threshold with a
 * main-alarm threshold, usable with kotlinx.serialization and as a Parcelable. Each object writes
 * one placeholder int to a parcel, and its CREATOR reads that int and returns the same singleton.
 * The thresholds therefore never travel in the parcel and always come from the object itself.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class AlarmSensitivity(
    val preAlarmSensitivity: Short,
    val mainAlarmSensitivity: Short
) : Parcelable {

    /**
     * Low carries the largest values, 1800 and 2000, against Medium's 800 and 1000 and High's 90
     * and 160, so a lower sensitivity means higher thresholds in both fields.
     */
    @Serializable
    object Low : AlarmSensitivity(
        preAlarmSensitivity = 1800,
        mainAlarmSensitivity = 2000
    ) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Low> {
            override fun createFromParcel(source: android.os.Parcel): Low {
                source.readInt() // Read dummy int to consume parcel data
                return Low
            }

            override fun newArray(size: Int): Array<Low?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeInt(1) // Write dummy int
        }
    }

    @Serializable
    object Medium : AlarmSensitivity(
        preAlarmSensitivity = 800,
        mainAlarmSensitivity = 1000
    ) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Medium> {
            // Reading the int that writeToParcel wrote keeps the parcel position aligned for any
            // data that follows; the value itself is ignored.
            override fun createFromParcel(source: android.os.Parcel): Medium {
                source.readInt()
                return Medium
            }

            override fun newArray(size: Int): Array<Medium?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeInt(1) // Write dummy int
        }
    }

    @Serializable
    object High : AlarmSensitivity(
        preAlarmSensitivity = 90,
        mainAlarmSensitivity = 160
    ) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<High> {
            // This follows the same one-int contract as the other presets; writing or reading a
            // different amount would shift every later field in the parcel.
            override fun createFromParcel(source: android.os.Parcel): High {
                source.readInt()
                return High
            }

            override fun newArray(size: Int): Array<High?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeInt(1) // Write dummy int
        }
    }


}
