package dao

/**
 * The query of a scanner's users with fingerprints under the name the scanner user screen builds it
 * by: kind 3 of [app.database.dao.LockAccessoryQueries] (lock id, accessory id, kind) reads the
 * FingerprintActionEntity, LockAccessUserCrossRef and AccessUser tables that the screen's flow watches.
 */
typealias UsersWithFingerprintsQuery = app.database.dao.LockAccessoryQueries
