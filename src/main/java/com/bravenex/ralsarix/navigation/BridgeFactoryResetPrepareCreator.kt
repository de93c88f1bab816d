/*
 * Recreates Screen.BridgeFactoryResetPrepare from a parcel, and supplies typed, null-filled arrays
 * of it.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.ObteLioDto

/**
 * Restores the screen from one ObteLioDto, read with the screen class's loader.
 */
class BridgeFactoryResetPrepareCreator : Parcelable.Creator<Screen.BridgeFactoryResetPrepare> {
    @Suppress("DEPRECATION")
    override fun createFromParcel(parcel: Parcel): Screen.BridgeFactoryResetPrepare {
        // The !! turns a null read into a NullPointerException, so the parcel must hold a non-null
        // ObteLioDto at this position.
        val bridge = parcel.readParcelable<ObteLioDto>(Screen.BridgeFactoryResetPrepare::class.java.classLoader)!!
        return Screen.BridgeFactoryResetPrepare(bridge)
    }

    override fun newArray(size: Int): Array<Screen.BridgeFactoryResetPrepare?> {
        return arrayOfNulls(size)
    }
}
