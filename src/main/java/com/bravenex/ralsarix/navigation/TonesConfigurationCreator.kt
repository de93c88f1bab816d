/*
 * Restores a Screen.TonesConfiguration from a Parcel by reading its single LockDto through the
 * screen class's loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.LockDto

class TonesConfigurationCreator : Parcelable.Creator<Screen.TonesConfiguration> {
    /**
     * If the parcel holds null, !! throws NullPointerException instead of building a screen
     * without a lock.
     */
    override fun createFromParcel(parcel: Parcel): Screen.TonesConfiguration =
        Screen.TonesConfiguration(
            parcel.readParcelable<LockDto>(Screen.TonesConfiguration::class.java.classLoader)!!
        )

    override fun newArray(size: Int): Array<Screen.TonesConfiguration?> = arrayOfNulls(size)
}
