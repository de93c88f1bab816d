/*
 * Rebuilds a Screen.LanlaVelSetupCode from a Parcel by reading three values in a fixed order: a
 * LockId, a string and a LanlaVelSetupCodeViewModel.Scenario.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel

class LanlaVelSetupCodeCreator : Parcelable.Creator<Screen.LanlaVelSetupCode> {
    /**
     * Each read maps to one constructor argument by position, so reordering these reads would
     * misread the parcel. Any null value throws NullPointerException through !!.
     */
    override fun createFromParcel(parcel: Parcel): Screen.LanlaVelSetupCode =
        Screen.LanlaVelSetupCode(
            parcel.readParcelable<LockId>(Screen.LanlaVelSetupCode::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readParcelable<LanlaVelSetupCodeViewModel.Scenario>(Screen.LanlaVelSetupCode::class.java.classLoader)!!
        )

    override fun newArray(size: Int): Array<Screen.LanlaVelSetupCode?> = arrayOfNulls(size)
}
