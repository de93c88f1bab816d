/*
 * Rebuilds an ExtendOutside from the one int its writeToParcel stores, the outside extension in
 * millimetres.
 */
package com.bravenex.ralsarix.screen.tutorial.cylinder

class ExtendOutsideCreator : android.os.Parcelable.Creator<ExtendCylinderScenario.ExtendOutside> {
    override fun createFromParcel(parcel: android.os.Parcel) = ExtendCylinderScenario.ExtendOutside(parcel.readInt())
    override fun newArray(size: Int): Array<ExtendCylinderScenario.ExtendOutside?> = arrayOfNulls(size)
}
