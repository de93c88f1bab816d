package app.schedule

/** An access user's schedules (scheduleEntities, permanentAccess, fingerprintMappings). */
typealias AccessScheduleState = lockaccess.AccessUserState

/** A sharing's schedule list (scheduleEntities, permanentAccess). */
typealias ScheduleListState = lockaccess.SharingState
