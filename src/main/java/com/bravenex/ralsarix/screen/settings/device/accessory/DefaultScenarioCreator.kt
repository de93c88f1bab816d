/*
 * Recreates the Default scenario from a parcel as the shared singleton and supplies null-filled
 * arrays.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory

import android.os.Parcel
import android.os.Parcelable

class DefaultScenarioCreator : Parcelable.Creator<EnsureAccessorySyncedViewModel.Scenario.Default> {
    override fun createFromParcel(parcel: Parcel): EnsureAccessorySyncedViewModel.Scenario.Default {
        // Consumes one int to advance the read position; the value is ignored.
        parcel.readInt()
        return EnsureAccessorySyncedViewModel.Scenario.Default
    }

    override fun newArray(size: Int): Array<EnsureAccessorySyncedViewModel.Scenario.Default?> {
        return arrayOfNulls(size)
    }
}
