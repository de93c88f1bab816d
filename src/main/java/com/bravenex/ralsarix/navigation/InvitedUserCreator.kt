/*
 * Rebuilds a Screen.InvitedUser from a Parcel by reading an OnlineSharingEntity and then a
 * LockDto, both with the screen class's loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.dto.lock.LockDto

class InvitedUserCreator : Parcelable.Creator<Screen.InvitedUser> {
    /**
     * The reads must follow the order the values were written. A null in either position throws
     * NullPointerException through !!.
     */
    override fun createFromParcel(parcel: Parcel): Screen.InvitedUser = Screen.InvitedUser(
        parcel.readParcelable<OnlineSharingEntity>(Screen.InvitedUser::class.java.classLoader)!!,
        parcel.readParcelable<LockDto>(Screen.InvitedUser::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<Screen.InvitedUser?> = arrayOfNulls(size)
}
