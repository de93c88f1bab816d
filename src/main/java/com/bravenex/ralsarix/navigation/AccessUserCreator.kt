/*
 * Rebuilds a Screen.AccessUser from a Parcel. It reads a LockAccessUserDto and then a LockDto,
 * using the screen class's loader for both.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto

class AccessUserCreator : Parcelable.Creator<Screen.AccessUser> {
    override fun createFromParcel(parcel: Parcel): Screen.AccessUser = Screen.AccessUser(
        parcel.readParcelable<LockAccessUserDto>(Screen.AccessUser::class.java.classLoader)!!,
        parcel.readParcelable<LockDto>(Screen.AccessUser::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<Screen.AccessUser?> = arrayOfNulls(size)
}
