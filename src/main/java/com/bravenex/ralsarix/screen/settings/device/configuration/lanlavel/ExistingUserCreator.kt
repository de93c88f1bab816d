/*
 * Rebuilds an ExistingUser scenario from a Parcel by reading a byte, an int and a string in that
 * order, and newArray returns an all-null array of the requested size.
 */
package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel.Scenario.ExistingUser

class ExistingUserCreator : Parcelable.Creator<LanlaVelSetupCodeViewModel.Scenario.ExistingUser> {
    override fun createFromParcel(source: Parcel): LanlaVelSetupCodeViewModel.Scenario.ExistingUser {
        // A non-zero int becomes true, and a null string makes the !! throw.
        return ExistingUser(
            source.readByte(),
            source.readInt() != 0,
            source.readString()!!
        )
    }

    override fun newArray(size: Int): Array<ExistingUser?> {
        return arrayOfNulls(size)
    }
}
