/*
 * Rebuilds an ExtendInside from the one int its writeToParcel stores, the inside extension in
 * millimetres.
 */
package com.bravenex.ralsarix.screen.tutorial.cylinder

class ExtendInsideCreator : android.os.Parcelable.Creator<ExtendCylinderScenario.ExtendInside> {
    override fun createFromParcel(parcel: android.os.Parcel) = ExtendCylinderScenario.ExtendInside(parcel.readInt())
    override fun newArray(size: Int): Array<ExtendCylinderScenario.ExtendInside?> = arrayOfNulls(size)
}
