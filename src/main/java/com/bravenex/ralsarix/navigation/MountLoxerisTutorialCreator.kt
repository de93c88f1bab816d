/*
 * Restores Screen.MountLoxerisTutorial from one scenario parcelable, read with that screen class's
 * loader. A null read throws at the !!.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class MountLoxerisTutorialCreator : Parcelable.Creator<Screen.MountLoxerisTutorial> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.MountLoxerisTutorial(
            scenario = parcel.readParcelable(Screen.MountLoxerisTutorial::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.MountLoxerisTutorial>(size)
}
