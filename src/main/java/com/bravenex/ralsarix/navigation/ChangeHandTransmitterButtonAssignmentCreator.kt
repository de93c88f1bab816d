/*
 * Restores a Screen.ChangeHandTransmitterButtonAssignment from a Parcel by reading its
 * HandTransmitter with the screen class's loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter

class ChangeHandTransmitterButtonAssignmentCreator :
    Parcelable.Creator<Screen.ChangeHandTransmitterButtonAssignment> {
    /**
     * The HandTransmitter is required: if the parcel holds null, !! throws NullPointerException
     * before the screen is built.
     */
    override fun createFromParcel(parcel: Parcel): Screen.ChangeHandTransmitterButtonAssignment =
        Screen.ChangeHandTransmitterButtonAssignment(
            parcel.readParcelable<HandTransmitter>(
                Screen.ChangeHandTransmitterButtonAssignment::class.java.classLoader
            )!!
        )

    /**
     * Returns an array of the requested size with every slot null, for typed array unparceling.
     */
    override fun newArray(size: Int): Array<Screen.ChangeHandTransmitterButtonAssignment?> =
        arrayOfNulls(size)
}
