/*
 * Restores a Screen.LanlaVelViewCode from a Parcel by reading two strings.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class LanlaVelViewCodeCreator : Parcelable.Creator<Screen.LanlaVelViewCode> {
    /**
     * The strings are read by position: the first read fills the first argument. A null throws
     * through !!.
     */
    override fun createFromParcel(parcel: Parcel): Screen.LanlaVelViewCode =
        Screen.LanlaVelViewCode(
            parcel.readString()!!,
            parcel.readString()!!
        )

    override fun newArray(size: Int): Array<Screen.LanlaVelViewCode?> = arrayOfNulls(size)
}
