/*
 * Rebuilds a Screen.AvailableAccessories from a parcel. It reads a LockDto first, then a
 * count-prefixed list of accessory details, then a count-prefixed list of bridge details. The
 * three sections must be read in exactly this order, because a parcel is consumed sequentially.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.dto.AvailableBridgeDetails
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoryDetails

class AvailableAccessoriesCreator : Parcelable.Creator<Screen.AvailableAccessories> {
    override fun createFromParcel(parcel: Parcel): Screen.AvailableAccessories {
        // The LockDto's class is resolved through the screen class's class loader, and a null
        // entry throws NullPointerException through !!.
        val array: LockDto = parcel.readParcelable<LockDto>(
            Screen.AvailableAccessories::class.java.classLoader
        )!!

        // The count says how many items follow. For 0 the loop body never runs and the list stays
        // empty; for 2 exactly two items are consumed before the bridge count is read.
        val count = parcel.readInt()
        val list = ArrayList<AvailableAccessoryDetails>(count)
        for (i in 0 until count) {
            // Each item is read directly through its parcelize creator, which reads no per-item
            // type header as readParcelable does, so the items must sit inline in the parcel.
            list += parcelableCreator<AvailableAccessoryDetails>().createFromParcel(parcel)
        }

        val wifiBridgesCount = parcel.readInt()
        val wifiBridges = ArrayList<AvailableBridgeDetails>(wifiBridgesCount)
        for (i in 0 until wifiBridgesCount) {
            wifiBridges += AvailableBridgeDetails.CREATOR.createFromParcel(parcel)
        }

        return Screen.AvailableAccessories(array, list, wifiBridges)
    }

    override fun newArray(size: Int): Array<Screen.AvailableAccessories?> {
        return arrayOfNulls(size)
    }
}
