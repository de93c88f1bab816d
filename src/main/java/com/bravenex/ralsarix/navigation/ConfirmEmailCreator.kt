/*
 * Restores Screen.ConfirmEmail from a Parcel as three strings in write order: email,
 * validationCode, then password.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ConfirmEmailCreator : Parcelable.Creator<Screen.ConfirmEmail> {
    /**
     * If any of the three strings is null, the !! throws.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.ConfirmEmail(
            email = parcel.readString()!!,
            validationCode = parcel.readString()!!,
            password = parcel.readString()!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.ConfirmEmail>(size)
}
