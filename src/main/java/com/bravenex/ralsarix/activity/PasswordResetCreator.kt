package com.bravenex.ralsarix.activity

import android.os.Parcel
import android.os.Parcelable

/**
 * Rebuilds a PasswordReset result from a parcel by reading one string as its email. A null string
 * throws at the !! check, and newArray returns an array of nulls.
 */
class PasswordResetCreator : Parcelable.Creator<ActivityViewModel.ParseIntentResult.PasswordReset> {
    override fun createFromParcel(parcel: Parcel): ActivityViewModel.ParseIntentResult.PasswordReset {
        return ActivityViewModel.ParseIntentResult.PasswordReset(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ActivityViewModel.ParseIntentResult.PasswordReset?> {
        return arrayOfNulls(size)
    }
}
