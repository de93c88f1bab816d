/*
 * Restores Screen.ScannerSecurityLevel from a Parcel that holds a single FingerScanner Parcelable,
 * read with the screen's class loader. A null value throws NullPointerException at the !! check.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.dto.accessory.FingerScanner

class ScannerSecurityLevelCreator : Parcelable.Creator<Screen.ScannerSecurityLevel> {
    override fun createFromParcel(source: Parcel): Screen.ScannerSecurityLevel {
        return Screen.ScannerSecurityLevel(
            fingerScanner = source.readParcelable<FingerScanner>(Screen.ScannerSecurityLevel::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<Screen.ScannerSecurityLevel?> {
        return arrayOfNulls(size)
    }
}
