/*
 * Restores Screen.Login from one int. Any nonzero value, such as 1, makes sessionExpired true, and
 * 0 makes it false.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class LoginCreator : Parcelable.Creator<Screen.Login> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.Login(
            sessionExpired = parcel.readInt() != 0
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.Login>(size)
}
