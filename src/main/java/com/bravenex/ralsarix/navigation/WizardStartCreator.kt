/*
 * Restores Screen.WizardStart from one scenario parcelable, read with that screen class's loader.
 * A null read throws at the !!.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class WizardStartCreator : Parcelable.Creator<Screen.WizardStart> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.WizardStart(
            scenario = parcel.readParcelable(Screen.WizardStart::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.WizardStart>(size)
}
