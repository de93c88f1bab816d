package dao

import androidx.room.RoomDatabase

/**
 * The DAO for the lock's keyless-opening settings that AppDatabase names. Like the other DAOs of this tree it is the
 * generated class itself, built on the database; no code of the app calls a query of it yet.
 */
class KeylessSettingDao(val __db: RoomDatabase)
