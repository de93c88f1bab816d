/*
 * Returns the Screen.CameraWizardSearch object after reading and discarding one int, which the
 * writing side must supply so later reads stay aligned.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class CameraWizardSearchCreator : Parcelable.Creator<Screen.CameraWizardSearch> {
    override fun createFromParcel(parcel: Parcel): Screen.CameraWizardSearch {
        parcel.readInt()

        return Screen.CameraWizardSearch
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.CameraWizardSearch>(size)
}
