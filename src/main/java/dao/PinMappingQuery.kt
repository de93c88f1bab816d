package dao

/**
 * The access users with their keypad PIN mappings under the name the codes screen builds the query by:
 * [app.database.dao.LockQueryTask] kind 24 (kind, lock id) reads the AccessUser, LockAccessUserCrossRef
 * and LanlaVelPinMappingEntity tables that the screen's flow watches.
 */
typealias PinMappingQuery = app.database.dao.LockQueryTask
