/*
 * Rebuilds a CreatePassword result from a parcel by reading one string as its only argument. A
 * null string throws at the !! check, and newArray returns an array of nulls.
 */
package com.bravenex.ralsarix.activity

import android.os.Parcel
import android.os.Parcelable

class CreatePasswordCreator : Parcelable.Creator<ActivityViewModel.ParseIntentResult.CreatePassword> {
    override fun createFromParcel(parcel: Parcel): ActivityViewModel.ParseIntentResult.CreatePassword {
        return ActivityViewModel.ParseIntentResult.CreatePassword(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ActivityViewModel.ParseIntentResult.CreatePassword?> {
        return arrayOfNulls(size)
    }
}
