/*
 * Wraps a 16-bit motor flag word and tests it against LockEventDto entries, using each entry's
 * value as a bit mask.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.experimental.and

@Parcelize
@Serializable
data class XLMotorFlags(val flags: Short) : Parcelable {

	fun hasFlag(xlMotorFlag: LockEventDto): Boolean {
		// True only when every bit of the mask is set, so a multi-bit mask needs all its bits; a
		// zero mask always matches.
		return flags and xlMotorFlag.value == xlMotorFlag.value
	}

	operator fun contains(xlMotorFlag: LockEventDto): Boolean = hasFlag(xlMotorFlag)

	override fun toString(): String {
		val flagsList = LockEventDto.entries
			.filter { hasFlag(it) }
			.takeIf { it.isNotEmpty() }
			?.joinToString { it.name }
			.orEmpty()
		// Prints at least two hex digits, then the matching names, e.g. 0x05 lists the entries
		// whose masks are 1 and 4; when none match, a trailing space remains.
		return "${"0x%02x".format(flags)} $flagsList"
	}
}
