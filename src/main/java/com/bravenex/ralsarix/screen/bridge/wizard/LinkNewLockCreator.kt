/*
 * Reads the four fields in the same order LinkNewLock.writeToParcel writes them, using
 * LinkNewLock's class loader for the parcelables. A null for any field throws.
 */
package com.bravenex.ralsarix.screen.bridge.wizard

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLProduct

class LinkNewLockCreator : Parcelable.Creator<BridgeWizardScenario.LinkNewLock> {
    override fun createFromParcel(parcel: Parcel): BridgeWizardScenario.LinkNewLock {
        // Named arguments decide which property each value goes to, but the read calls still run
        // top to bottom, so their order must match the parcel.
        return BridgeWizardScenario.LinkNewLock(
            lockId = parcel.readParcelable<LockId>(BridgeWizardScenario.LinkNewLock::class.java.classLoader)!!,
            lockName = parcel.readString()!!,
            lockXLProduct = parcel.readParcelable<XLProduct>(BridgeWizardScenario.LinkNewLock::class.java.classLoader)!!,
            bridgeId = parcel.readParcelable<BridgeId>(BridgeWizardScenario.LinkNewLock::class.java.classLoader)!!,
        )

    }

    override fun newArray(size: Int): Array<BridgeWizardScenario.LinkNewLock?> {
        return arrayOfNulls(size)
    }
}
