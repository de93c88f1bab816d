/*
 * Restores the TutorialGraphic.None object from a parcel, reading and discarding one int that
 * carries no data.
 */
package com.bravenex.ralsarix.screen.tutorial

class NoneCreator : android.os.Parcelable.Creator<TutorialGraphic.None> {
    override fun createFromParcel(parcel: android.os.Parcel): TutorialGraphic.None {
        parcel.readInt()
        return TutorialGraphic.None
    }

    override fun newArray(size: Int): Array<TutorialGraphic.None?> = arrayOfNulls(size)
}
