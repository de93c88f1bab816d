/*
 * Restores Screen.ResetPassword from two strings, read in the order the constructor takes them.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ResetPasswordCreator : Parcelable.Creator<Screen.ResetPassword> {

    /**
     * Either string being null throws at its !!.
     */
    override fun createFromParcel(parcel: Parcel): Screen.ResetPassword =
        Screen.ResetPassword(parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<Screen.ResetPassword?> =
        arrayOfNulls(size)
}
