package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.ObteLioDto

/**
 * Restores the screen from a single ObteLioDto, found via the screen's class loader. A null
 * entry throws.
 */
class BridgeConfigurationCreator : Parcelable.Creator<Screen.BridgeConfiguration> {
    override fun createFromParcel(parcel: Parcel): Screen.BridgeConfiguration {
        return Screen.BridgeConfiguration(
            parcel.readParcelable<ObteLioDto>(
                Screen.BridgeConfiguration::class.java.classLoader
            )!!
        )
    }

    override fun newArray(size: Int): Array<Screen.BridgeConfiguration?> {
        return arrayOfNulls(size)
    }
}
