/*
 * Pairs one battery reading with one lock status, so both can be handed around as a single
 * Parcelable.
 */
package com.bravenex.xlock.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LockAndBatteryStatus(
    val batteryStatus: BatteryStatus,
    val lockStatus: LockStatus
) : Parcelable
