/*
 * Describes a file by name, MIME type, URL and size in megabytes, with hand-written Parcelable
 * support.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcel
import android.os.Parcelable

data class Attachment(val name: String, val mimeType: String, val url: String, val sizeInMB: Double) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel, or values load into the wrong
     * properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(mimeType)
        dest.writeString(url)
        dest.writeDouble(sizeInMB)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = Creator()
    }

      class Creator:Parcelable.Creator<Attachment>{
          override fun createFromParcel(parcel: Parcel): Attachment =
            Attachment(parcel.readString()!!, parcel.readString()!!,parcel.readString()!!, parcel.readDouble())

          override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
    }
}
