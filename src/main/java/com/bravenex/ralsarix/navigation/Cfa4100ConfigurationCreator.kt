/*
 * Restores a Screen.Cfa4100Configuration from a Parcel by reading one Cfa4100Dto through the
 * screen class's loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto

class Cfa4100ConfigurationCreator : Parcelable.Creator<Screen.Cfa4100Configuration> {
    /**
     * If the parcel holds null, !! throws NullPointerException, so the screen is never built
     * without its DTO.
     */
    override fun createFromParcel(parcel: Parcel): Screen.Cfa4100Configuration =
        Screen.Cfa4100Configuration(
            parcel.readParcelable<Cfa4100Dto>(Screen.Cfa4100Configuration::class.java.classLoader)!!
        )

    override fun newArray(size: Int): Array<Screen.Cfa4100Configuration?> = arrayOfNulls(size)
}
