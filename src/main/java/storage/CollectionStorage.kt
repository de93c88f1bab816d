package storage

import androidx.room.util.performSuspending
import app.database.dao.CollectionDao
import app.database.dao.DaoWriteAction2
import app.onboarding.DatabaseQueryDispatcher

/**
 * CollectionDao.insertCollections' transaction body (LockOperationCoroutine kind 2 runs it in
 * Room's transaction; CollectionDaoContinuation is its resume frame): the stored collections are
 * replaced by the downloaded list. The two statements are the ones nothing else runs:
 * DatabaseQueryDispatcher kind 27 ("DELETE FROM CollectionEntity ") and DaoWriteAction2 kind 4
 * (the CollectionEntity list insert).
 */
object CollectionStorage {
    @JvmStatic
    suspend fun saveCollections(dao: CollectionDao, entities: List<*>) {
        performSuspending(dao.database, false, true, DatabaseQueryDispatcher(27))
        performSuspending(dao.database, false, true, DaoWriteAction2(4, dao, entities))
    }
}
