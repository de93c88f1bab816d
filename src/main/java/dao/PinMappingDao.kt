package dao

/**
 * The keypad PIN mapping DAO under the name the access user screen injects it by (its reads are in
 * lockaccess/AccessUserDaoQueries.kt).
 */
typealias PinMappingDao = app.database.dao.KeypadPinMappingDao
