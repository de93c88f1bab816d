/*
 * Holds a lock's open, close and load cycle counts and operating minutes; the two count properties
 * return the matching Cnt fields.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class XLOperationData(
	val openCycleCnt: Int,
	val closeCycleCnt: Int,
	val loadCycleCnt: Int,
	val operatingMinutes: Int,
) : Parcelable {
	val openCycleCount: Int get() = openCycleCnt

	val closeCycleCount: Int get() = closeCycleCnt
}
