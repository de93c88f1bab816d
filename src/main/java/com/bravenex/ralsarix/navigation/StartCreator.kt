/*
 * Restores a Screen.Start from a Parcel by reading its StartViewModel.Scenario with the screen
 * class's loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.screen.start.StartViewModel

class StartCreator : Parcelable.Creator<Screen.Start> {
    /**
     * A null scenario throws NullPointerException through !! before Start is built.
     */
    override fun createFromParcel(parcel: Parcel): Screen.Start = Screen.Start(
        parcel.readParcelable<StartViewModel.Scenario>(Screen.Start::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<Screen.Start?> = arrayOfNulls(size)
}
