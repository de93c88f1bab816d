package app.schedule

import app.backend.BackendRepository
import com.bravenex.ralsarix.core.database.entity.ScheduleId

/** The backend's schedule removal under the argument name the lock schedule repository passes. */
internal suspend fun BackendRepository.deleteSchedule(id: ScheduleId) = deleteSchedule(scheduleId = id)
