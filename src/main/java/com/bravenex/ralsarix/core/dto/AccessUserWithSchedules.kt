/*
 * Pairs an access user with a list of schedule entities.
 */
package com.bravenex.ralsarix.core.dto

import app.device.AccessUser
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity

data class AccessUserWithSchedules(
    val accessUser: AccessUser,
    val schedules: List<ScheduleEntity>
)
