/*
 * Parcels a base64 invitation string and then the tariff's name, in that order, so
 * InvitationDataCreator must read them back in the same order.
 */
package com.bravenex.ralsarix.usecase

import app.input.Tariff2

import app.sync2.InvitationDataCreator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class InvitationData(
    val base64Invitation: String,
    val tariff: Tariff2,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(base64Invitation)
        dest.writeString(tariff.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvitationData> = InvitationDataCreator()
    }
}
