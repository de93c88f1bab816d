/*
 * Restores Screen.ForgotPassword from a Parcel that holds only its email string. A null string
 * makes the !! check throw NullPointerException.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ForgotPasswordCreator : Parcelable.Creator<Screen.ForgotPassword> {
    override fun createFromParcel(source: Parcel): Screen.ForgotPassword {
        return Screen.ForgotPassword(
            email = source.readString()!!
        )
    }

    override fun newArray(size: Int): Array<Screen.ForgotPassword?> {
        return arrayOfNulls(size)
    }
}
