/*
 * Restores a Screen.BridgeAdmins from one ObteLioDto, loaded with the screen class's class loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.ObteLioDto

class BridgeAdminsCreator : Parcelable.Creator<Screen.BridgeAdmins> {
    override fun createFromParcel(parcel: Parcel): Screen.BridgeAdmins {
        val bridge = parcel.readParcelable<ObteLioDto>(Screen.BridgeAdmins::class.java.classLoader)
        // A null dto throws NullPointerException here rather than producing a screen without a
        // bridge.
        return Screen.BridgeAdmins(bridge!!)
    }

    override fun newArray(size: Int): Array<Screen.BridgeAdmins?> {
        return arrayOfNulls(size)
    }
}
