/*
 * Restores Screen.KeypadSoundConfiguration from one keypad parcelable, read with that screen
 * class's loader. A null read throws at the !!.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class KeypadSoundConfigurationCreator : Parcelable.Creator<Screen.KeypadSoundConfiguration> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.KeypadSoundConfiguration(
            keypad = parcel.readParcelable(Screen.KeypadSoundConfiguration::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.KeypadSoundConfiguration>(size)
}
