/*
 * Restores Screen.BridgeWizard by reading its single nested parcelable through the screen's class
 * loader, and the !! makes a null value throw NullPointerException.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class BridgeWizardCreator : Parcelable.Creator<Screen.BridgeWizard> {
    override fun createFromParcel(parcel: Parcel): Screen.BridgeWizard {
        return Screen.BridgeWizard(
            parcel.readParcelable(Screen.BridgeWizard::class.java.classLoader)!!,
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.BridgeWizard>(size)
}
