/*
 * Restores Screen.Logs from one lockDto parcelable read from the Parcel. A null read throws at the
 * !!.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class LogsCreator : Parcelable.Creator<Screen.Logs> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.Logs(
            lockDto = parcel.readParcelable(Screen.Logs::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.Logs>(size)
}
