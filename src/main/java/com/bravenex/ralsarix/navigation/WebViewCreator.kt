/*
 * Restores Screen.WebView from two strings in write order: link, then title. A null for either
 * throws at the !!.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class WebViewCreator : Parcelable.Creator<Screen.WebView> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.WebView(
            link = parcel.readString()!!,
            title = parcel.readString()!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.WebView>(size)
}
