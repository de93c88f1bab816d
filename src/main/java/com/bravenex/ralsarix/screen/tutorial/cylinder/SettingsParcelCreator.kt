/*
 * Restores the Settings singleton from a parcel by reading one int, which moves the parcel forward
 * but is otherwise ignored.
 */
package com.bravenex.ralsarix.screen.tutorial.cylinder

import android.os.Parcel
import android.os.Parcelable

class SettingsParcelCreator : Parcelable.Creator<MeasureCylinderScenario.Settings> {
    override fun createFromParcel(parcel: Parcel) =
        parcel.readInt().run { MeasureCylinderScenario.Settings }

    override fun newArray(size: Int): Array<MeasureCylinderScenario.Settings?> = arrayOfNulls(size)
}
