/*
 * Restores Screen.IdentifyScannerLedTutorial from a single nested parcelable read with the
 * screen's class loader; a null value makes the !! throw NullPointerException.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class IdentifyScannerLedTutorialCreator : Parcelable.Creator<Screen.IdentifyScannerLedTutorial> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.IdentifyScannerLedTutorial(
            parcel.readParcelable(Screen.IdentifyScannerLedTutorial::class.java.classLoader)!!,
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.IdentifyScannerLedTutorial>(size)
}
