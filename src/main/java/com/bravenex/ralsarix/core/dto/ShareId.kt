/*
 * Wraps a share's string id so it can travel in Android parcels; writeToParcel writes the single
 * string and Creator reads it back, expecting it non-null.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcel
import android.os.Parcelable

data class ShareId(val id: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    class Creator : Parcelable.Creator<ShareId> {
        override fun createFromParcel(source: Parcel) = ShareId(source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ShareId>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareId> = Creator()
    }
}
