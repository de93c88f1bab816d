/*
 * Returns the Screen.CameraWizardStart object after reading and discarding one int; the writer
 * must put exactly one int so the parcel position stays aligned.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class CameraWizardStartCreator : Parcelable.Creator<Screen.CameraWizardStart> {
    override fun createFromParcel(parcel: Parcel): Screen.CameraWizardStart {
        parcel.readInt()

        return Screen.CameraWizardStart
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.CameraWizardStart>(size)
}
