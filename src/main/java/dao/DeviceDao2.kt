package dao

import androidx.room.RoomDatabase

/**
 * The DAO for the devices (the second device DAO beside app.database.dao.DeviceDao) that AppDatabase names. Like the other DAOs of this tree it is the
 * generated class itself, built on the database; no code of the app calls a query of it yet.
 */
class DeviceDao2(val __db: RoomDatabase)
