/*
 * Turns a parcel back into the single Empty result. The int it reads is discarded and only moves
 * the parcel past that value, and newArray returns an array of nulls.
 */
package com.bravenex.ralsarix.activity

import android.os.Parcel
import android.os.Parcelable

class EmptyCreator : Parcelable.Creator<ActivityViewModel.ParseIntentResult.Empty> {
    override fun createFromParcel(parcel: Parcel): ActivityViewModel.ParseIntentResult.Empty {
        parcel.readInt()
        return ActivityViewModel.ParseIntentResult.Empty
    }

    override fun newArray(size: Int): Array<ActivityViewModel.ParseIntentResult.Empty?> {
        return arrayOfNulls(size)
    }
}
