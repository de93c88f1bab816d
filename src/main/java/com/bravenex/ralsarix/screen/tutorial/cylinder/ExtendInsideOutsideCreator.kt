/*
 * Rebuilds an ExtendInsideOutside from two ints. Kotlin evaluates arguments left to right, so the
 * first int read becomes the outside extension.
 */
package com.bravenex.ralsarix.screen.tutorial.cylinder

class ExtendInsideOutsideCreator : android.os.Parcelable.Creator<ExtendCylinderScenario.ExtendInsideOutside> {
    override fun createFromParcel(parcel: android.os.Parcel) = ExtendCylinderScenario.ExtendInsideOutside(parcel.readInt(), parcel.readInt())
    override fun newArray(size: Int): Array<ExtendCylinderScenario.ExtendInsideOutside?> = arrayOfNulls(size)
}
