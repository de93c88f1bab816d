/*
 * Restores a Screen.Cfa4100ButtonConfiguration from a Parcel by reading its single Cfa4100Dto with
 * the screen class's loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto

class Cfa4100ButtonConfigurationCreator : Parcelable.Creator<Screen.Cfa4100ButtonConfiguration> {
    /**
     * If the parcel holds null, the !! below throws NullPointerException instead of building a
     * screen without its DTO.
     */
    override fun createFromParcel(parcel: Parcel): Screen.Cfa4100ButtonConfiguration =
        Screen.Cfa4100ButtonConfiguration(
            parcel.readParcelable<Cfa4100Dto>(Screen.Cfa4100ButtonConfiguration::class.java.classLoader)!!
        )

    override fun newArray(size: Int): Array<Screen.Cfa4100ButtonConfiguration?> = arrayOfNulls(size)
}
