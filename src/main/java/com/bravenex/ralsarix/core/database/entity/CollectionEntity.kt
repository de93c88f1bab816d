/*
 * Holds one collection item's descriptive and service-contact fields and passes it between Android
 * components as a Parcelable. writeToParcel writes the eleven strings in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always change
 * together.
 */
package com.bravenex.ralsarix.core.database.entity

import android.os.Parcel
import android.os.Parcelable

data class CollectionEntity(
    val id: String,
    val name: String,
    val type: String,
    val manufacturer: String,
    val model: String,
    val serial: String,
    val serviceName: String,
    val serviceStreet: String,
    val serviceCity: String,
    val serviceNumber: String,
    val photoPath: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionEntity> = Creator()
    }

    class Creator : Parcelable.Creator<CollectionEntity> {
        /**
         * Reads ten required strings, then the nullable photo path. A null in any of the first ten
         * fails at its !!, which writeToParcel does not produce because those properties are
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel) = CollectionEntity(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CollectionEntity>(size)
    }

    /** A copy with another picture: the field updates call the photo path the image URL. */
    fun copy(imageUrl: String?): CollectionEntity = copy(photoPath = imageUrl)

    override fun describeContents() = 0
    /**
     * This order is the read order in createFromParcel, so adding a field on only one side shifts
     * every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(manufacturer)
        dest.writeString(model)
        dest.writeString(serial)
        dest.writeString(serviceName)
        dest.writeString(serviceStreet)
        dest.writeString(serviceCity)
        dest.writeString(serviceNumber)
        dest.writeString(photoPath)
    }
}
