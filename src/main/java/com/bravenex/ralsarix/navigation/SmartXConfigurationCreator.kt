/*
 * Restores a Screen.SmartXConfiguration from a Parcel by reading its single SmartXDto with the
 * screen class's loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.SmartXDto

class SmartXConfigurationCreator : Parcelable.Creator<Screen.SmartXConfiguration> {
    /**
     * If the parcel holds null, !! throws NullPointerException, so the screen is never built
     * without its DTO.
     */
    override fun createFromParcel(parcel: Parcel): Screen.SmartXConfiguration =
        Screen.SmartXConfiguration(
            parcel.readParcelable<SmartXDto>(Screen.SmartXConfiguration::class.java.classLoader)!!
        )

    override fun newArray(size: Int): Array<Screen.SmartXConfiguration?> = arrayOfNulls(size)
}
