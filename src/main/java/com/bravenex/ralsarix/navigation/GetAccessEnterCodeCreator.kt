/*
 * Restores Screen.GetAccessEnterCode from one nested parcelable read with the screen's class
 * loader; a null value throws NullPointerException.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class GetAccessEnterCodeCreator : Parcelable.Creator<Screen.GetAccessEnterCode> {
    override fun createFromParcel(parcel: Parcel) = Screen.GetAccessEnterCode(
        parcel.readParcelable(Screen.GetAccessEnterCode::class.java.classLoader)!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<Screen.GetAccessEnterCode>(size)
}
