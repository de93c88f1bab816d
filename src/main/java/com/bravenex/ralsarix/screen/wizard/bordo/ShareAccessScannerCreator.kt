/*
 * Rebuilds a ShareAccessScanner scenario from a Parcel by reading an AccessoryId with this class's
 * loader, then two bytes.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessoryId

class ShareAccessScannerCreator : Parcelable.Creator<FingerprintListViewModel.Scenario.ShareAccessScanner> {
        /**
         * The read order must match the order in which the fields were written; the !! throws if
         * the parcel holds a null AccessoryId.
         */
        override fun createFromParcel(parcel: Parcel) = FingerprintListViewModel.Scenario.ShareAccessScanner(
            parcel.readParcelable<AccessoryId>(FingerprintListViewModel.Scenario.ShareAccessScanner::class.java.classLoader)!!,
            parcel.readByte(),
            parcel.readByte()
        )

        override fun newArray(size: Int): Array<FingerprintListViewModel.Scenario.ShareAccessScanner?> =
            arrayOfNulls(size)
    }
