/*
 * Restores Screen.SecurityCode from a Parcel that holds only its email string. A null string
 * throws at the !! check.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class SecurityCodeCreator : Parcelable.Creator<Screen.SecurityCode> {
    override fun createFromParcel(source: Parcel): Screen.SecurityCode {
        return Screen.SecurityCode(
            email = source.readString()!!
        )
    }

    override fun newArray(size: Int): Array<Screen.SecurityCode?> {
        return arrayOfNulls(size)
    }
}
