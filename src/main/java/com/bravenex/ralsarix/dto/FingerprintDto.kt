/*
 * Carries one fingerprint record between Android components. fromEntity copies a stored
 * FingerprintEntity into the DTO, and writeToParcel and Creator move it across a Parcel in the
 * fixed order id, deviceId, fingerprintId, name.
 */
package com.bravenex.ralsarix.dto

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity

data class FingerprintDto(
    val id: String,
    val deviceId: String,
    val fingerprintId: Byte,
    val name: String,
) : Parcelable {
    companion object Mapper {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Parcelable mechanism
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FingerprintDto> = Creator()

        /**
         * Copies the fields one to one, with the entity's fingerprintIdOnDevice becoming
         * fingerprintId.
         */
        fun fromEntity(fingerprintEntity: FingerprintEntity): FingerprintDto {
            return FingerprintDto(
                id = fingerprintEntity.id,
                deviceId = fingerprintEntity.deviceId,
                fingerprintId = fingerprintEntity.fingerprintIdOnDevice,
                name = fingerprintEntity.name,
            )
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(deviceId)
        parcel.writeByte(fingerprintId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FingerprintDto> {
        /**
         * Reads in exactly the order writeToParcel writes, and the !! makes a null string in the
         * parcel throw.
         */
        override fun createFromParcel(parcel: Parcel): FingerprintDto {
            return FingerprintDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readByte(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FingerprintDto?> {
            return arrayOfNulls(size)
        }
    }
}
