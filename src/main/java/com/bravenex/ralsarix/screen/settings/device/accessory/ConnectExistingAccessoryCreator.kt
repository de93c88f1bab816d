/*
 * Rebuilds a ConnectExistingAccessory scenario by reading its single ConnectAccessoryDetails with
 * that class's Parcelize creator, so the parcel must hold those details at its current position.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel.Scenario.ConnectExistingAccessory

/**
 * Creates [ConnectExistingAccessory] instances from a [Parcel].
 */
class ConnectExistingAccessoryCreator : Parcelable.Creator<ConnectExistingAccessory> {

    override fun createFromParcel(parcel: Parcel): ConnectExistingAccessory {
        return ConnectExistingAccessory(
            connectAccessoryDetails = parcelableCreator<ConnectAccessoryDetails>().createFromParcel(parcel),
        )
    }

    /**
     * Returns an array of nulls of the requested size.
     */
    override fun newArray(size: Int): Array<ConnectExistingAccessory?> = arrayOfNulls(size)
}
