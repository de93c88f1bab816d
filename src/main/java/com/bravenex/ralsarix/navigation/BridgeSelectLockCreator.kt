/*
 * Restores Screen.BridgeSelectLock from a Parcel: first a BridgeId Parcelable, then the WizardStep
 * stored by its enum name.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.database.BridgeId
import app.bridge.wizard.WizardStep

class BridgeSelectLockCreator : Parcelable.Creator<Screen.BridgeSelectLock> {
    override fun createFromParcel(source: Parcel): Screen.BridgeSelectLock {
        // valueOf throws IllegalArgumentException if the stored name matches no WizardStep
        // constant, for example after a constant is renamed.
        return Screen.BridgeSelectLock(
            bridgeId = source.readParcelable<BridgeId>(Screen.BridgeSelectLock::class.java.classLoader)!!,
            scenario = WizardStep.valueOf(source.readString()!!)
        )
    }

    override fun newArray(size: Int): Array<Screen.BridgeSelectLock?> {
        return arrayOfNulls(size)
    }
}
