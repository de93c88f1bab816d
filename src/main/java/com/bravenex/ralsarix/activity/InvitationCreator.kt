/*
 * Rebuilds an Invitation result from a parcel by reading one nested Invitation with the result
 * class's class loader. A null read throws at the !! check, and newArray returns an array of nulls
 * of the given size.
 */
package com.bravenex.ralsarix.activity

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.Invitation

class InvitationCreator : Parcelable.Creator<ActivityViewModel.ParseIntentResult.Invitation> {
    override fun createFromParcel(parcel: Parcel): ActivityViewModel.ParseIntentResult.Invitation {
        return ActivityViewModel.ParseIntentResult.Invitation(
            parcel.readParcelable<Invitation>(
                ActivityViewModel.ParseIntentResult.Invitation::class.java.classLoader,
            )!!,
        )
    }

    override fun newArray(size: Int): Array<ActivityViewModel.ParseIntentResult.Invitation?> {
        return arrayOfNulls(size)
    }
}
