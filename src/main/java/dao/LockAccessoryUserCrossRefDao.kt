package dao

/**
 * The DAO of the lock-accessory user cross references (LockAccessoryCrossRef: a lock user and the
 * accessory user it is mapped to) under the name the access user screen injects it by:
 * app.database.dao.AccessoryRepository, which UserAndScheduleSync imports under this name too.
 */
typealias LockAccessoryUserCrossRefDao = app.database.dao.AccessoryRepository
