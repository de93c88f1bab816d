package dao

/**
 * The DAO of the users' schedules under the name the access user screen injects it by: the access
 * user DAO, which LockScheduleRepository writes the schedules through.
 */
typealias ScheduleDao = app.database.dao.AccessUserDao
