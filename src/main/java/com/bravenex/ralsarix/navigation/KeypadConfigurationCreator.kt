/*
 * Restores Screen.KeypadConfiguration from one keypadDto parcelable, read with that screen class's
 * loader. A null read throws at the !!.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class KeypadConfigurationCreator : Parcelable.Creator<Screen.KeypadConfiguration> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.KeypadConfiguration(
            keypadDto = parcel.readParcelable(Screen.KeypadConfiguration::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.KeypadConfiguration>(size)
}
