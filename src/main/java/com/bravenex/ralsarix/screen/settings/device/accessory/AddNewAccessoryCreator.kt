/*
 * Rebuilds an AddNewAccessory scenario from a Parcel by reading a parcelable QR code and then an
 * int flag, so values must be read in the order they were written.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel.Scenario.AddNewAccessory
import com.bravenex.xlockprotocol.dto.XLQrCode

/**
 * Creates [AddNewAccessory] instances from a [Parcel].
 */
class AddNewAccessoryCreator : Parcelable.Creator<AddNewAccessory> {

    override fun createFromParcel(parcel: Parcel): AddNewAccessory {
        parcel.apply {
            // Any nonzero int means addAsOwner is true, and the `!!` throws if the QR code read
            // back is null.
            return AddNewAccessory(
                xlQrCode = readParcelable<XLQrCode>(AddNewAccessory::class.java.classLoader)!!,
                addAsOwner = readInt() != 0,
            )
        }
    }

    override fun newArray(size: Int): Array<AddNewAccessory?> = arrayOfNulls(size)
}
