/*
 * Restores a Screen.UserProfile from a Parcel by reading its OnlineAccount with the screen class's
 * loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.OnlineAccount

class UserProfileCreator : Parcelable.Creator<Screen.UserProfile> {
    /**
     * A null account throws NullPointerException through !! before the screen is built.
     */
    override fun createFromParcel(parcel: Parcel): Screen.UserProfile = Screen.UserProfile(
        parcel.readParcelable<OnlineAccount>(Screen.UserProfile::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<Screen.UserProfile?> = arrayOfNulls(size)
}
