/*
 * Restores Screen.BridgeReboot from a Parcel as an ObteLioDto followed by a
 * BridgeRebootViewModel.Scenario. Both are read as Parcelables through the screen's class loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel

class BridgeRebootCreator : Parcelable.Creator<Screen.BridgeReboot> {
    override fun createFromParcel(source: Parcel): Screen.BridgeReboot {
        // Both fields are required: a null from either readParcelable throws instead of building a
        // screen.
        return Screen.BridgeReboot(
            obteLioDto = source.readParcelable<ObteLioDto>(Screen.BridgeReboot::class.java.classLoader)!!,
            scenario = source.readParcelable<BridgeRebootViewModel.Scenario>(
                Screen.BridgeReboot::class.java.classLoader
            )!!
        )
    }

    override fun newArray(size: Int): Array<Screen.BridgeReboot?> {
        return arrayOfNulls(size)
    }
}
