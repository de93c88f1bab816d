/*
 * Rebuilds an Accessory scenario from the LockDto that Accessory.writeToParcel wrote, loaded with
 * Accessory's class loader; requireNotNull throws IllegalArgumentException if the parcel held null
 * there.
 */
package com.bravenex.ralsarix.screen.wizard

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.LockDto

internal class AccessoryCreator : Parcelable.Creator<WizardStartScenario.Accessory> {
    override fun createFromParcel(parcel: Parcel): WizardStartScenario.Accessory =
        WizardStartScenario.Accessory(
            lockDto = requireNotNull(parcel.readParcelable<LockDto>(WizardStartScenario.Accessory::class.java.classLoader)),
        )

    override fun newArray(size: Int): Array<WizardStartScenario.Accessory?> = arrayOfNulls(size)
}
