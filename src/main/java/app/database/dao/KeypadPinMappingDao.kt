package app.database.dao

/**
 * The keypad PIN mapping DAO under its own name: AccessoryReader holds the mapping table's insert
 * and delete adapters (RoomActionDispatcher imports it under this name too).
 */
typealias KeypadPinMappingDao = AccessoryReader
