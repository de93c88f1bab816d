/*
 * Rebuilds a ShareAccess scenario from a parcel by reading back its single string, which may be
 * null.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory.keypad

import android.os.Parcel
import android.os.Parcelable

class ShareAccessScenarioParcelCreator : Parcelable.Creator<KeypadSetupCodeViewModel.Scenario.ShareAccess> {

    override fun createFromParcel(parcel: Parcel): KeypadSetupCodeViewModel.Scenario.ShareAccess {
        // Unlike the Default creator, this one applies no non-null check to the string it reads.
        return KeypadSetupCodeViewModel.Scenario.ShareAccess(parcel.readString())
    }

    override fun newArray(size: Int): Array<KeypadSetupCodeViewModel.Scenario.ShareAccess?> {
        return arrayOfNulls(size)
    }
}
