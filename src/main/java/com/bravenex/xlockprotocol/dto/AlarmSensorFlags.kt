/*
 * Wraps a 16-bit flag set. toString names each AlarmSensorFlag whose bits are all set in it. The
 * parcel stores the value widened to an int.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable
import kotlin.experimental.and

data class AlarmSensorFlags(val bits: Short) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AlarmSensorFlags> = DtoParcelCreator(2)
	}

	override fun toString(): String {
		return AlarmSensorFlag.entries.filter { bits and it.bits == it.bits }.joinToString(transform = AlarmSensorFlag::name)
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(bits.toInt())
	}

	override fun describeContents() = 0
}
