/*
 * Rebuilds a TutorialGraphic.Lottie from two ints read in order, the second becoming a flag that
 * is true when nonzero.
 */
package com.bravenex.ralsarix.screen.tutorial

class LottieCreator : android.os.Parcelable.Creator<TutorialGraphic.Lottie> {
    override fun createFromParcel(parcel: android.os.Parcel): TutorialGraphic.Lottie {
        return TutorialGraphic.Lottie(parcel.readInt(), parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<TutorialGraphic.Lottie?> = arrayOfNulls(size)
}
