package com.bravenex.ralsarix.screen.access.contacts

import android.os.Parcel
import android.os.Parcelable

/**
 * Restores ShareAccess from a parcel holding one marker int, which is read so the parcel position
 * stays in step.
 */
class ShareAccessParcelCreator : Parcelable.Creator<ContactsViewModel.Scenario.ShareAccess> {
    override fun createFromParcel(parcel: Parcel): ContactsViewModel.Scenario.ShareAccess {
        // Only a marker int is stored; the scenario carries no state
        parcel.readInt()
        return ContactsViewModel.Scenario.ShareAccess()
    }

    override fun newArray(size: Int): Array<ContactsViewModel.Scenario.ShareAccess?> {
        return arrayOfNulls(size)
    }
}
