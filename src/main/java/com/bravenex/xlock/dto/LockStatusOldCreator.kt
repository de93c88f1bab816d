/*
 * Rebuilds a LockStatus.Old from a Parcel by reading an int, a parcelable, a non-null string and
 * then nine ints, each read as true when nonzero. The reads follow a fixed order.
 */
package com.bravenex.xlock.dto

import android.os.Parcel
import android.os.Parcelable

class LockStatusOldCreator : Parcelable.Creator<LockStatus.Old> {
	override fun createFromParcel(source: Parcel) = with(LockStatus.Old) {
		LockStatus.Old(source.readInt(), source.readParcelable(LockStatus.Old::class.java.classLoader)!!, source.readString()!!, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0)
	}

	override fun newArray(size: Int) = arrayOfNulls<LockStatus.Old>(size)
}
