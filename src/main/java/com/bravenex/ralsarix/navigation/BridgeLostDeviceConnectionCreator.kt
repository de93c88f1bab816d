/*
 * Restores Screen.BridgeLostDeviceConnection from a Parcel by reading an ObteLioDto, the lock name
 * and an XLProduct.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.xlockprotocol.dto.XLProduct

class BridgeLostDeviceConnectionCreator : Parcelable.Creator<Screen.BridgeLostDeviceConnection> {
    override fun createFromParcel(source: Parcel): Screen.BridgeLostDeviceConnection {
        // Arguments are evaluated in source order, so the parcel must hold the DTO, the string and
        // the product in that sequence. A null among them throws from !!.
        return Screen.BridgeLostDeviceConnection(
            obteLioDto = source.readParcelable<ObteLioDto>(Screen.BridgeLostDeviceConnection::class.java.classLoader)!!,
            lockName = source.readString()!!,
            product = source.readParcelable<XLProduct>(Screen.BridgeLostDeviceConnection::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<Screen.BridgeLostDeviceConnection?> {
        return arrayOfNulls(size)
    }
}
