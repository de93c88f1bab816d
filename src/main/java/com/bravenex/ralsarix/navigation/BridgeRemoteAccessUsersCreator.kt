/*
 * Restores Screen.BridgeRemoteAccessUsers from a Parcel. It reads an ObteLioDto and then a
 * ConnectedLockToBridge, both as Parcelables through the screen's class loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.dto.ConnectedLockToBridge
import com.bravenex.ralsarix.core.dto.ObteLioDto

class BridgeRemoteAccessUsersCreator : Parcelable.Creator<Screen.BridgeRemoteAccessUsers> {
    override fun createFromParcel(source: Parcel): Screen.BridgeRemoteAccessUsers {
        // The order of the two reads must match the writer's. If either value is null, the !!
        // check throws NullPointerException.
        return Screen.BridgeRemoteAccessUsers(
            obteLioDto = source.readParcelable<ObteLioDto>(Screen.BridgeRemoteAccessUsers::class.java.classLoader)!!,
            connectedLockToBridge = source.readParcelable<ConnectedLockToBridge>(
                Screen.BridgeRemoteAccessUsers::class.java.classLoader
            )!!
        )
    }

    override fun newArray(size: Int): Array<Screen.BridgeRemoteAccessUsers?> {
        return arrayOfNulls(size)
    }
}
