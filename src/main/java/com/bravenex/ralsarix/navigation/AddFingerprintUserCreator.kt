/*
 * Restores Screen.AddFingerprintUser from a Parcel in write order: the scenario parcelable, then
 * the lockName string, then the lockId parcelable.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class AddFingerprintUserCreator : Parcelable.Creator<Screen.AddFingerprintUser> {
    /**
     * Changing the order of these reads would shift every later value, and any null throws at the
     * !!.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.AddFingerprintUser(
            scenario = parcel.readParcelable(Screen.AddFingerprintUser::class.java.classLoader)!!,
            lockName = parcel.readString()!!,
            lockId = parcel.readParcelable(Screen.AddFingerprintUser::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.AddFingerprintUser>(size)
}
