/*
 * Restores Screen.HtpAppConflict, whose nextScreen is read as a nested parcelable with the
 * screen's class loader; a null value throws NullPointerException.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class HtpAppConflictCreator : Parcelable.Creator<Screen.HtpAppConflict> {
    override fun createFromParcel(parcel: Parcel): Screen.HtpAppConflict {
        return Screen.HtpAppConflict(
            nextScreen = parcel.readParcelable(Screen.HtpAppConflict::class.java.classLoader)!!)
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.HtpAppConflict>(size)
}
