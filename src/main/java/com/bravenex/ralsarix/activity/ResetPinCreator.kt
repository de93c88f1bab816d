package com.bravenex.ralsarix.activity

import android.os.Parcel
import android.os.Parcelable

/**
 * Rebuilds a ResetPin result from a parcel by reading one string, the code. A null string throws
 * at the !! check, and newArray returns an array of nulls.
 */
class ResetPinCreator : Parcelable.Creator<ActivityViewModel.ParseIntentResult.ResetPin> {
    override fun createFromParcel(parcel: Parcel): ActivityViewModel.ParseIntentResult.ResetPin {
        return ActivityViewModel.ParseIntentResult.ResetPin(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ActivityViewModel.ParseIntentResult.ResetPin?> {
        return arrayOfNulls(size)
    }
}
