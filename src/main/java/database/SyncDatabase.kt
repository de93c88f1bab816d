package database

/**
 * The keypad PIN mapping DAO under the name the keypad users screen (KeypadUsersViewModel) injects
 * it by.
 */
typealias SyncDatabase = app.database.dao.KeypadPinMappingDao
