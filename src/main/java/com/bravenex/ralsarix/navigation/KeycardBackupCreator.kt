/*
 * Rebuilds a Screen.KeycardBackup from a Parcel by reading a string and then a
 * KeycardBackupScenario.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.screen.keycard.KeycardBackupScenario

class KeycardBackupCreator : Parcelable.Creator<Screen.KeycardBackup> {
    /**
     * The string must be read before the scenario to match the parcel layout. Either value being
     * null throws through !!.
     */
    override fun createFromParcel(parcel: Parcel): Screen.KeycardBackup = Screen.KeycardBackup(
        parcel.readString()!!,
        parcel.readParcelable<KeycardBackupScenario>(Screen.KeycardBackup::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<Screen.KeycardBackup?> = arrayOfNulls(size)
}
