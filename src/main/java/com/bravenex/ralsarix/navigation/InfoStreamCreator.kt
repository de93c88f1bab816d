/*
 * Returns the Screen.InfoStream object after reading and discarding one int the writer must
 * supply.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class InfoStreamCreator : Parcelable.Creator<Screen.InfoStream> {
    override fun createFromParcel(parcel: Parcel): Screen.InfoStream {
        parcel.readInt()

        return Screen.InfoStream
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.InfoStream>(size)
}
