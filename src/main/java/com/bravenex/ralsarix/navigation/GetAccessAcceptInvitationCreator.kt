/*
 * Restores Screen.GetAccessAcceptInvitation by reading its single nested parcelable with the
 * screen's class loader; a null value throws NullPointerException.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class GetAccessAcceptInvitationCreator : Parcelable.Creator<Screen.GetAccessAcceptInvitation> {
    override fun createFromParcel(parcel: Parcel) = Screen.GetAccessAcceptInvitation(
        parcel.readParcelable(Screen.GetAccessAcceptInvitation::class.java.classLoader)!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<Screen.GetAccessAcceptInvitation>(size)
}
