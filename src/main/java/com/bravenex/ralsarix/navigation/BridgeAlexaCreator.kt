/*
 * Restores a Screen.BridgeAlexa from one ObteLioDto, loaded with the screen class's class loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.ObteLioDto

class BridgeAlexaCreator : Parcelable.Creator<Screen.BridgeAlexa> {
    override fun createFromParcel(parcel: Parcel): Screen.BridgeAlexa {
        val bridge = parcel.readParcelable<ObteLioDto>(Screen.BridgeAlexa::class.java.classLoader)
        // A null dto throws NullPointerException here rather than producing a screen without a
        // bridge.
        return Screen.BridgeAlexa(bridge!!)
    }

    override fun newArray(size: Int): Array<Screen.BridgeAlexa?> {
        return arrayOfNulls(size)
    }
}
