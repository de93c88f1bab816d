/*
 * Restores Screen.BridgeFillWifiDetails from a single string; a null ssid, as readString gives
 * back for a written null, is passed on unchanged.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class BridgeFillWifiDetailsCreator : Parcelable.Creator<Screen.BridgeFillWifiDetails> {
    override fun createFromParcel(parcel: Parcel): Screen.BridgeFillWifiDetails {
        val ssid = parcel.readString()
        return Screen.BridgeFillWifiDetails(ssid)
    }

    override fun newArray(size: Int): Array<Screen.BridgeFillWifiDetails?> {
        return arrayOfNulls(size)
    }
}
