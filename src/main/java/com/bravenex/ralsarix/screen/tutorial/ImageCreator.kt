/*
 * Rebuilds a TutorialGraphic.Image from three ints read in order, the last two becoming flags that
 * are true when nonzero.
 */
package com.bravenex.ralsarix.screen.tutorial

class ImageCreator : android.os.Parcelable.Creator<TutorialGraphic.Image> {
    override fun createFromParcel(parcel: android.os.Parcel): TutorialGraphic.Image {
        return TutorialGraphic.Image(parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<TutorialGraphic.Image?> = arrayOfNulls(size)
}
