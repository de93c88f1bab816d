package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel.Scenario

internal class BordoShareAccessCreator : Parcelable.Creator<Scenario.BordoShareAccess> {
    /**
     * Unlike the enroll-new creator, the name is read before the index, so writeToParcel must
     * write the name first.
     */
    override fun createFromParcel(
        source: Parcel,
    ): Scenario.BordoShareAccess =
        Scenario.BordoShareAccess(
            bordoId = source.readParcelable(Scenario.BordoShareAccess::class.java.classLoader),
            oldFingerName = source.readString(),
            oldFingerIndex = source.readByte(),
        )

    override fun newArray(
        size: Int,
    ): Array<Scenario.BordoShareAccess?> =
        arrayOfNulls(size)
}
