/*
 * Restores the Screen.BridgeLostConnection destination from a Parcel. Its only field, an
 * ObteLioDto, is read with the screen's class loader and must be present, because !! throws on
 * null.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.dto.ObteLioDto

class BridgeLostConnectionCreator : Parcelable.Creator<Screen.BridgeLostConnection> {
    override fun createFromParcel(source: Parcel): Screen.BridgeLostConnection {
        return Screen.BridgeLostConnection(
            obteLioDto = source.readParcelable<ObteLioDto>(Screen.BridgeLostConnection::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<Screen.BridgeLostConnection?> {
        return arrayOfNulls(size)
    }
}
