/*
 * Rebuilds an EnsureMountedFlow.Bridge from a Parcel, where any nonzero int means addAsOwner is
 * true, matching the 1 or 0 that Bridge.writeToParcel writes.
 */
package com.bravenex.ralsarix.screen.wizard.info

import android.os.Parcel
import android.os.Parcelable

class BridgeCreator : Parcelable.Creator<EnsureMountedFlow.Bridge> {
    override fun createFromParcel(
        source: Parcel,
    ): EnsureMountedFlow.Bridge =
        EnsureMountedFlow.Bridge(
            addAsOwner = source.readInt() != 0,
        )

    override fun newArray(
        size: Int,
    ): Array<EnsureMountedFlow.Bridge?> =
        arrayOfNulls(size)
}
