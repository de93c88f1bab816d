/*
 * Restores Screen.CameraWizardManual from one string read from the parcel; a null string throws
 * NullPointerException.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class CameraWizardManualCreator : Parcelable.Creator<Screen.CameraWizardManual> {
    override fun createFromParcel(parcel: Parcel) = Screen.CameraWizardManual(
        parcel.readString()!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<Screen.CameraWizardManual>(size)
}
