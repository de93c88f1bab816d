package com.bravenex.ralsarix.screen.tutorial.cylinder

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.xlockprotocol.dto.XLQrCode

/**
 * Reads a MeasureCylinderScenario.Wizard in the order writeToParcel writes it: the QR code, then confirmed as 1 or 0.
 */
class WizardCreator : Parcelable.Creator<MeasureCylinderScenario.Wizard> {
    override fun createFromParcel(parcel: Parcel) = MeasureCylinderScenario.Wizard(
        parcel.readParcelable<XLQrCode>(MeasureCylinderScenario.Wizard::class.java.classLoader)!!,
        parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<MeasureCylinderScenario.Wizard?> = arrayOfNulls(size)
}
