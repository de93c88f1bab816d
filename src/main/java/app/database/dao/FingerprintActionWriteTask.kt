package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity

// kind 0 goes through the action state cache, any other kind through the action cache.
class FingerprintActionWriteTask(private val database: FingerprintActionRepository,
                                 private val entity: FingerprintActionEntity,
                                 private val kind: Int
) : Function1<SQLiteConnection, Unit> {

    /**
     * Whatever c or d returns is dropped, so this task always yields Unit; any kind other than 0,
     * including negative values, takes the action cache path.
     */
    override operator fun invoke(connection: SQLiteConnection)  {
        when(kind){
            0 -> database.actionStateCache.handle(connection, entity)
            else -> database.actionCache.insert(connection, entity)
        }
    }

}
