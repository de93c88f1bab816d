/*
 * Rebuilds a Default scenario from a parcel by reading its three strings back in the same order
 * they were written.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory.keypad

import android.os.Parcel
import android.os.Parcelable

class DefaultScenarioParcelCreator : Parcelable.Creator<KeypadSetupCodeViewModel.Scenario.Default> {

    override fun createFromParcel(parcel: Parcel): KeypadSetupCodeViewModel.Scenario.Default {
        return KeypadSetupCodeViewModel.Scenario.Default(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<KeypadSetupCodeViewModel.Scenario.Default?> {
        return arrayOfNulls(size)
    }
}
