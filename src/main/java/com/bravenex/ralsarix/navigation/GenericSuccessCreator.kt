/*
 * Restores Screen.GenericSuccess from a Parcel. It reads four Int resource ids for title, message,
 * icon and button, in that order, then the required next Screen.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class GenericSuccessCreator : Parcelable.Creator<Screen.GenericSuccess> {
    override fun createFromParcel(source: Parcel): Screen.GenericSuccess {
        // Swapping any two Int reads would silently mix up the resources, since nothing here
        // checks the values.
        return Screen.GenericSuccess(
            titleRes = source.readInt(),
            messageRes = source.readInt(),
            iconRes = source.readInt(),
            buttonRes = source.readInt(),
            nextScreen = source.readParcelable<Screen>(Screen.GenericSuccess::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<Screen.GenericSuccess?> {
        return arrayOfNulls(size)
    }
}
