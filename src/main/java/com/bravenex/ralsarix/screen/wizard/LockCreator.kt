/*
 * Returns the Lock singleton after reading and discarding the one int Lock.writeToParcel writes,
 * keeping reads aligned with writes.
 */
package com.bravenex.ralsarix.screen.wizard

import android.os.Parcel
import android.os.Parcelable

internal class LockCreator : Parcelable.Creator<WizardStartScenario.Lock> {
    override fun createFromParcel(parcel: Parcel): WizardStartScenario.Lock {
        parcel.readInt()
        return WizardStartScenario.Lock
    }

    override fun newArray(size: Int): Array<WizardStartScenario.Lock?> = arrayOfNulls(size)
}
