/*
 * Rebuilds a Screen.BridgeDetails from a parcel by reading one Parcelable with the screen class's
 * loader; a null read throws NullPointerException at !!.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class BridgeDetailsCreator : Parcelable.Creator<Screen.BridgeDetails> {

    @Suppress("DEPRECATION")
    override fun createFromParcel(parcel: Parcel): Screen.BridgeDetails {
        return Screen.BridgeDetails(parcel.readParcelable(Screen.BridgeDetails::class.java.classLoader)!!)
    }

    override fun newArray(size: Int): Array<Screen.BridgeDetails?> {
        return arrayOfNulls(size)
    }
}
