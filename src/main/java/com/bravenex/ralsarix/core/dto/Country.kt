/*
 * Carries a country's ISO code and name, and writes both to a Parcel so the value can pass between
 * Android components.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcel
import android.os.Parcelable

data class Country(val isoCode: String, val name: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(isoCode)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        /**
         * Reads the strings back in the order writeToParcel wrote them, and throws if either is
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = Country(
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<Country>(size)
    }
}
