package dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * The DAO for the lock's keyless-opening settings: AppDatabase_Impl builds it lazily and returns it
 * from keylessSettingAdapter(). Like the other DAOs of this tree it is the generated class itself,
 * built on the database; no code of the app calls a query of it yet.
 */
class KeylessSettingAdapter(val __db: RoomDatabase) {
    companion object {
        /** Room asks each DAO for the type converters the database builder must supply: none here. */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

/** The name AppDatabase and the component's binding 105 give the same DAO. */
typealias KeylessSettingDao = KeylessSettingAdapter
