/*
 * Restores a Screen.Fca4100Configuration from a single Fca4100Dto.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto

class Fca4100ConfigurationCreator: Parcelable.Creator<Screen.Fca4100Configuration> {
    override fun createFromParcel(parcel: Parcel): Screen.Fca4100Configuration {
        return Screen.Fca4100Configuration(
            fca4100Dto = parcel.readParcelable<Fca4100Dto>(Screen.Fca4100Configuration::class.java.classLoader)!!
                )
    }

    override fun newArray(size: Int): Array<Screen.Fca4100Configuration?> {
        return arrayOfNulls(size)
    }
}
