/*
 * Pairs one lock user's info with that user's zoned schedules.
 */
package com.bravenex.ralsarix.core.dto

import com.bravenex.xlockprotocol.dto.XLScheduleZoned
import com.bravenex.xlockprotocol.dto.XLUserInfo

data class LockUserWithSchedules(
    val user: XLUserInfo,
    val schedules: List<XLScheduleZoned>
)
