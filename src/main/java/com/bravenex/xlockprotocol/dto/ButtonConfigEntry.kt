/*
 * Holds one button assignment as four raw bytes: user id, button bitmask, click pattern code and
 * action code. The second constructor stores the mask or code byte of each typed argument.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

data class ButtonConfigEntry(val userId: Byte, val buttonBitmaskRaw: Byte, val clickPatternRaw: Byte, val actionRaw: Byte) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ButtonConfigEntry> = DtoParcelCreator(4)
	}

	constructor(userId: Byte, buttonBitmask: ButtonPosition, clickPattern: ClickPattern, action: ButtonAction) :
		this(userId, buttonBitmask.mask, clickPattern.code, action.code)

	/**
	 * Writes the four bytes in constructor order, so any reader must take them back in that same
	 * order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeByte(userId)
		dest.writeByte(buttonBitmaskRaw)
		dest.writeByte(clickPatternRaw)
		dest.writeByte(actionRaw)
	}

	override fun describeContents() = 0

	/** The click pattern under the name the button assignment screen gives it (ButtonConfigEntry.ClickPattern). */
	typealias ClickPattern = com.bravenex.xlockprotocol.dto.ClickPattern
}
