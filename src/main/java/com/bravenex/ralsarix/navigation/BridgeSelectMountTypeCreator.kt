/*
 * Restores Screen.BridgeSelectMountType from a Parcel: a required name string, then the next
 * Screen. The next Screen is read back as any Parcelable subtype using the screen's class loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class BridgeSelectMountTypeCreator : Parcelable.Creator<Screen.BridgeSelectMountType> {
    override fun createFromParcel(source: Parcel): Screen.BridgeSelectMountType {
        return Screen.BridgeSelectMountType(
            name = source.readString()!!,
            nextScreen = source.readParcelable<Screen>(Screen.BridgeSelectMountType::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<Screen.BridgeSelectMountType?> {
        return arrayOfNulls(size)
    }
}
