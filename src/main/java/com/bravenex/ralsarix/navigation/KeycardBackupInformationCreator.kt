/*
 * Restores a Screen.KeycardBackupInformation from a Parcel by reading its one string argument.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class KeycardBackupInformationCreator : Parcelable.Creator<Screen.KeycardBackupInformation> {
    /**
     * A null string throws NullPointerException through !!.
     */
    override fun createFromParcel(parcel: Parcel): Screen.KeycardBackupInformation =
        Screen.KeycardBackupInformation(parcel.readString()!!)

    override fun newArray(size: Int): Array<Screen.KeycardBackupInformation?> = arrayOfNulls(size)
}
