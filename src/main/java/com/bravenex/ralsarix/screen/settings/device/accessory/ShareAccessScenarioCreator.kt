/*
 * Recreates a ShareAccess scenario from a parcel, building a fresh instance each time, and
 * supplies null-filled arrays.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory

import android.os.Parcel
import android.os.Parcelable

class ShareAccessScenarioCreator : Parcelable.Creator<EnsureAccessorySyncedViewModel.Scenario.ShareAccess> {
    override fun createFromParcel(parcel: Parcel): EnsureAccessorySyncedViewModel.Scenario.ShareAccess {
        // Reads past one int; its value is discarded.
        parcel.readInt()
        return EnsureAccessorySyncedViewModel.Scenario.ShareAccess()
    }

    override fun newArray(size: Int): Array<EnsureAccessorySyncedViewModel.Scenario.ShareAccess?> {
        return arrayOfNulls(size)
    }
}
