/*
 * Returns the Screen.WizardScan object itself for every Parcel and builds no new instance.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class WizardScanCreator : Parcelable.Creator<Screen.WizardScan> {
    override fun createFromParcel(parcel: Parcel): Screen.WizardScan {
        // The value is read and ignored.
        parcel.readInt() // NOTE: have to match write
        return Screen.WizardScan
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.WizardScan>(size)
}
