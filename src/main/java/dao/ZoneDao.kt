package dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * The DAO for the zones that AppDatabase names. Like the other DAOs of this tree it is the
 * generated class itself, built on the database; no code of the app calls a query of it yet.
 */
class ZoneDao(val __db: RoomDatabase) {
    companion object {
        /** Room asks each DAO for the type converters the database builder must supply: none here. */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
