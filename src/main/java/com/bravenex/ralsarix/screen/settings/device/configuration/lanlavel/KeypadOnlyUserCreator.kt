/*
 * Rebuilds a KeypadOnlyUser scenario from a Parcel by reading one string, which must be non-null
 * or the !! throws; newArray returns an all-null array of the given size.
 */
package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel.Scenario.KeypadOnlyUser

class KeypadOnlyUserCreator :
    Parcelable.Creator<LanlaVelSetupCodeViewModel.Scenario.KeypadOnlyUser> {
    override fun createFromParcel(source: Parcel): KeypadOnlyUser {
        return KeypadOnlyUser(
            source.readString()!!
        )
    }

    override fun newArray(size: Int): Array<KeypadOnlyUser?> {
        return arrayOfNulls(size)
    }
}
