/*
 * Restores Screen.BridgeGoogle from a Parcel by reading its single ObteLioDto with the screen
 * class's loader. A null entry makes the !! check throw NullPointerException.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.dto.ObteLioDto

class BridgeGoogleCreator : Parcelable.Creator<Screen.BridgeGoogle> {
    override fun createFromParcel(source: Parcel): Screen.BridgeGoogle {
        return Screen.BridgeGoogle(
            obteLioDto = source.readParcelable<ObteLioDto>(Screen.BridgeGoogle::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<Screen.BridgeGoogle?> {
        return arrayOfNulls(size)
    }
}
