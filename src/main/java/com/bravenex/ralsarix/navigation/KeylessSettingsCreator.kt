/*
 * Restores a Screen.KeylessSettings from a Parcel by reading its single LockDto with the screen
 * class's loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.LockDto

class KeylessSettingsCreator : Parcelable.Creator<Screen.KeylessSettings> {
    /**
     * Reading null throws NullPointerException through !! instead of building a screen without a
     * lock.
     */
    override fun createFromParcel(parcel: Parcel): Screen.KeylessSettings = Screen.KeylessSettings(
        parcel.readParcelable<LockDto>(Screen.KeylessSettings::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<Screen.KeylessSettings?> = arrayOfNulls(size)
}
