/*
 * Lock-side settings keyed by LockId. Lock time, sync instant, acoustic signal, light time and crc
 * are each nullable.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal

import java.time.Instant

data class LanlaVelEntity(
    val id: LockId,
    val lockTime: Instant?,
    val lockTimeSyncedAt: Instant?,
    val acousticSignal: KeypadAcousticSignal?,
    val displayLightTime: Int?,
    val crc: Int?
) {
    companion object
}
