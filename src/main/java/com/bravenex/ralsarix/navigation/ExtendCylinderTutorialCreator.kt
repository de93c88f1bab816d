/*
 * Rebuilds a Screen.ExtendCylinderTutorial from a cylinder type stored by its name, a scenario,
 * and the next Screen, in that order.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.screen.tutorial.cylinder.ExtendCylinderScenario
import com.bravenex.ralsarix.screen.tutorial.cylinder.CylinderType as CardItem

class ExtendCylinderTutorialCreator : Parcelable.Creator<Screen.ExtendCylinderTutorial> {
    override fun createFromParcel(parcel: Parcel): Screen.ExtendCylinderTutorial {
        return Screen.ExtendCylinderTutorial(
            CardItem.valueOf(parcel.readString()!!),
            parcel.readParcelable<ExtendCylinderScenario>(
                Screen.ExtendCylinderTutorial::class.java.classLoader
            )!!,
            parcel.readParcelable<Screen>(Screen.ExtendCylinderTutorial::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<Screen.ExtendCylinderTutorial?> {
        return arrayOfNulls(size)
    }
}
