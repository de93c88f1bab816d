/*
 * Returns the Settings singleton after reading and discarding the one int Settings.writeToParcel
 * writes, so reads stay aligned with writes.
 */
package com.bravenex.ralsarix.screen.tutorial.loxeris

import android.os.Parcel
import android.os.Parcelable

internal class SettingsCreator: Parcelable.Creator<MountLoxerisScenario.Settings> {
    override fun createFromParcel(parcel: Parcel): MountLoxerisScenario.Settings {
        parcel.readInt()
        return MountLoxerisScenario.Settings
    }

    override fun newArray(size: Int): Array<MountLoxerisScenario.Settings?> = arrayOfNulls(size)
}
