/*
 * Restores a Screen.BridgeChangeNetwork from a single ObteLioDto, loaded with the screen class's
 * class loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.ObteLioDto

class BridgeChangeNetworkCreator : Parcelable.Creator<Screen.BridgeChangeNetwork> {
    override fun createFromParcel(parcel: Parcel): Screen.BridgeChangeNetwork {
        val bridge = parcel.readParcelable<ObteLioDto>(Screen.BridgeChangeNetwork::class.java.classLoader)
        // A null dto throws NullPointerException, so the screen is never built without a bridge.
        return Screen.BridgeChangeNetwork(bridge!!)
    }

    override fun newArray(size: Int): Array<Screen.BridgeChangeNetwork?> {
        return arrayOfNulls(size)
    }
}
