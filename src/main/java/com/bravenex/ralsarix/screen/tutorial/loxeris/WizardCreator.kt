package com.bravenex.ralsarix.screen.tutorial.loxeris

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.xlockprotocol.dto.XLQrCode

/**
 * Reads a MountLoxerisScenario.Wizard in the order writeToParcel writes it: the QR code, then enabled as 1 or 0.
 */
class WizardCreator : Parcelable.Creator<MountLoxerisScenario.Wizard> {
    override fun createFromParcel(parcel: Parcel) = MountLoxerisScenario.Wizard(
        parcel.readParcelable<XLQrCode>(MountLoxerisScenario.Wizard::class.java.classLoader)!!,
        parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<MountLoxerisScenario.Wizard?> = arrayOfNulls(size)
}
