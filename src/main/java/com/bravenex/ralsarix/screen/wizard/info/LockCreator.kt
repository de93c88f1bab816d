package com.bravenex.ralsarix.screen.wizard.info

import android.os.Parcel
import android.os.Parcelable

internal class LockCreator : Parcelable.Creator<EnsureMountedFlow.Lock> {
    override fun createFromParcel(
        source: Parcel,
    ): EnsureMountedFlow.Lock =
        EnsureMountedFlow.Lock(
            addAsOwner = source.readInt() != 0,
        )

    override fun newArray(
        size: Int,
    ): Array<EnsureMountedFlow.Lock?> =
        arrayOfNulls(size)
}
