/*
 * Restores Screen.Fca4100MountMagnetPrompt from its single Parcelable argument, read with that
 * class's loader; the value must be non-null or !! throws NullPointerException, and newArray
 * returns an array of nulls.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class Fca4100MountMagnetPromptCreator : Parcelable.Creator<Screen.Fca4100MountMagnetPrompt> {

    @Suppress("DEPRECATION")
    override fun createFromParcel(parcel: Parcel): Screen.Fca4100MountMagnetPrompt =
        Screen.Fca4100MountMagnetPrompt(
            parcel.readParcelable(
                Screen.Fca4100MountMagnetPrompt::class.java.classLoader,
            )!!)

    override fun newArray(size: Int): Array<Screen.Fca4100MountMagnetPrompt?> =
        arrayOfNulls(size)
}
