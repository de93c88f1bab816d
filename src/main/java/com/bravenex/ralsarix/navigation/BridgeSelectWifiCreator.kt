/*
 * Restores Screen.BridgeSelectWifi from a Parcel that holds a count followed by that many
 * AccessPoint records.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.dto.AccessPoint

import java.util.ArrayList

class BridgeSelectWifiCreator : Parcelable.Creator<Screen.BridgeSelectWifi> {
    override fun createFromParcel(source: Parcel): Screen.BridgeSelectWifi {
        return Screen.BridgeSelectWifi(
            accessPoints = source.readInt().let { count ->
                ArrayList<AccessPoint>(count).apply {
                    // Each AccessPoint is read straight through its CREATOR, with no class name
                    // before it. A count of 0 gives an empty list, and a negative count makes the
                    // ArrayList constructor throw.
                    repeat(count) { add(AccessPoint.CREATOR.createFromParcel(source)) }
                }
            }
        )
    }

    override fun newArray(size: Int): Array<Screen.BridgeSelectWifi?> {
        return arrayOfNulls(size)
    }
}
