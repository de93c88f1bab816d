/*
 * Rebuilds a Text.Resources from a parcel by reading the resource id, then an argument count, then
 * that many serialized arguments, in the order Text.Resources writes them.
 */
package com.bravenex.ralsarix.dialog.util

import android.os.Parcel
import android.os.Parcelable

class ResourcesCreator : Parcelable.Creator<Text.Resources> {

    override fun createFromParcel(parcel: Parcel): Text.Resources {
        val stringResource = parcel.readInt()
        val args = Array(parcel.readInt()) { parcel.readSerializable()!! }

        return Text.Resources(stringResource, args)
    }

    override fun newArray(size: Int): Array<Text.Resources?> = arrayOfNulls(size)

}
