/*
 * Holds which of three lock functions (locking, unlocking, lock-and-go) a button has, serializable
 * with kotlinx and parcelable by hand: writeToParcel writes each flag as an int and CREATOR reads
 * them back.
 */
package com.bravenex.ralsarix.core.dto.lock

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ButtonFunctions(
    val locking: Boolean,
    val unlocking: Boolean,
    val lockAndGo: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel, since the parcel
        // holds the values by position and not by name.
        dest.writeInt(if (locking) 1 else 0)
        dest.writeInt(if (unlocking) 1 else 0)
        dest.writeInt(if (lockAndGo) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonFunctions> = object : Parcelable.Creator<ButtonFunctions> {
            override fun createFromParcel(parcel: Parcel): ButtonFunctions {
                // Any non-zero int reads back as true, so the 1 or 0 written above maps straight
                // back to each flag.
                return ButtonFunctions(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ButtonFunctions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
