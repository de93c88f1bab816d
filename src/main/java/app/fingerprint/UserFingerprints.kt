package app.fingerprint

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import app.database.dao.LockQueryTask
import app.database.model.AccessUserWithLockCrossRef
import com.bravenex.ralsarix.core.database.entity.AccessUserEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import kotlinx.coroutines.flow.Flow

/** One user of a lock with the fingerprint actions stored for them on the lock. */
data class UserFingerprints(
    val accessUser: AccessUserEntity,
    val fingerprints: List<FingerprintActionEntity>,
)

/**
 * The users of a lock with their fingerprint actions, read by [observeTask] (the user/fingerprint
 * join, LockQueryTask 20) now and again whenever one of [tables] changes.
 */
@Suppress("UNCHECKED_CAST")
internal fun RoomDatabase.createTableFlow(vararg tables: String, observeTask: LockQueryTask): Flow<List<UserFingerprints>> =
    createFlow(this, false, arrayOf(*tables)) { connection ->
        (observeTask.invoke(connection) as Map<AccessUserWithLockCrossRef, List<FingerprintActionEntity>>)
            .map { (user, actions) -> UserFingerprints(user.accessUserEntity, actions) }
    }
