/*
 * Restores Screen.MountCylinderTutorial from one nextScreen parcelable. There is no !!, so a
 * written null gives a null nextScreen.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class MountCylinderTutorialCreator : Parcelable.Creator<Screen.MountCylinderTutorial> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.MountCylinderTutorial(
            nextScreen = parcel.readParcelable(Screen.MountCylinderTutorial::class.java.classLoader)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.MountCylinderTutorial>(size)
}
