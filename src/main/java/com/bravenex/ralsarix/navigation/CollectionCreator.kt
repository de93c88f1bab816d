/*
 * Restores Screen.Collection from one parcelable entity read from a Parcel.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class CollectionCreator : Parcelable.Creator<Screen.Collection> {
    /**
     * entity has no !!, so if a null was written, it is passed on as null.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.Collection(
            entity = parcel.readParcelable(Screen.Collection::class.java.classLoader)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.Collection>(size)
}
