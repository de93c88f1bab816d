/*
 * Holds a collection's account, device and service-address details and makes them Parcelable by
 * hand: writeToParcel emits twelve strings in field order, and the nested Creator reads them back
 * in that same order, reached through the static CREATOR field that Android looks up by name.
 */
package com.bravenex.ralsarix.dto

import android.os.Parcel
import android.os.Parcelable

data class CollectionDto(
    val id: String,
    val accountId: String,
    val name: String,
    val type: String,
    val manufacturer: String,
    val model: String,
    val serial: String,
    val serviceName: String,
    val serviceStreet: String,
    val serviceCity: String,
    val serviceNumber: String,
    val photoPath: String?
) : Parcelable {

    /**
     * Order must match the constructor arguments read in createFromParcel, or two fields swap
     * silently.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.accountId)
        dest.writeString(this.name)
        dest.writeString(this.type)
        dest.writeString(this.manufacturer)
        dest.writeString(this.model)
        dest.writeString(this.serial)
        dest.writeString(this.serviceName)
        dest.writeString(this.serviceStreet)
        dest.writeString(this.serviceCity)
        dest.writeString(this.serviceNumber)
        dest.writeString(this.photoPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CollectionDto> {
        /**
         * The first eleven reads use !!, so a null in any of them throws; only photoPath may come
         * back null.
         */
        override fun createFromParcel(parcel: Parcel): CollectionDto {
            return CollectionDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CollectionDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionDto> = Creator()
    }
}
