/*
 * Restores a Screen.ResetLockAccessoriesInfoFragment from a single LockDto.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.LockDto

class ResetLockAccessoriesInfoFragmentCreator: Parcelable.Creator<Screen.ResetLockAccessoriesInfoFragment> {
    override fun createFromParcel(parcel: Parcel): Screen.ResetLockAccessoriesInfoFragment {
        return Screen.ResetLockAccessoriesInfoFragment(
            lockDto = parcel.readParcelable<LockDto>(Screen.ResetLockAccessoriesInfoFragment::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<Screen.ResetLockAccessoriesInfoFragment?> {
        return arrayOfNulls(size)
    }
}
