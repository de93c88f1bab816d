/*
 * Restores a Screen.Cfa4100Tones from a Parcel by reading its single Cfa4100Dto with the screen
 * class's loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto

class Cfa4100TonesCreator : Parcelable.Creator<Screen.Cfa4100Tones> {
    /**
     * Reading null fails with NullPointerException through !! rather than yielding a screen
     * without a DTO.
     */
    override fun createFromParcel(parcel: Parcel): Screen.Cfa4100Tones = Screen.Cfa4100Tones(
        parcel.readParcelable<Cfa4100Dto>(Screen.Cfa4100Tones::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<Screen.Cfa4100Tones?> = arrayOfNulls(size)
}
