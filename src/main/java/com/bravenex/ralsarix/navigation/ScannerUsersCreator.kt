/*
 * Restores Screen.ScannerUsers from a Parcel: a LockDto first, then the FingerScanner accessory.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.core.dto.lock.LockDto

class ScannerUsersCreator : Parcelable.Creator<Screen.ScannerUsers> {
    override fun createFromParcel(source: Parcel): Screen.ScannerUsers {
        // Both reads use the screen's class loader and require a value. The order must match the
        // writer's, or the parcel is read as the wrong type.
        return Screen.ScannerUsers(
            lockDto = source.readParcelable<LockDto>(Screen.ScannerUsers::class.java.classLoader)!!,
            accessory = source.readParcelable<FingerScanner>(Screen.ScannerUsers::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<Screen.ScannerUsers?> {
        return arrayOfNulls(size)
    }
}
