/*
 * Rebuilds a Screen.BridgeSmartHome from a parcel by reading one nested parcelable with the
 * screen's class loader; a null value throws NullPointerException.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class BridgeSmartHomeCreator : Parcelable.Creator<Screen.BridgeSmartHome> {
    override fun createFromParcel(parcel: Parcel) = Screen.BridgeSmartHome(
        parcel.readParcelable(Screen.BridgeSmartHome::class.java.classLoader)!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<Screen.BridgeSmartHome>(size)
}
