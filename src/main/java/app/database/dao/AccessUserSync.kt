package app.database.dao

import androidx.room.util.performSuspending
import app.device.AccessUser
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessUserEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend

/**
 * Syncs Access User entities with devices.
 */
object AccessUserSync {

    /**
     * Compares the stored Access User entities with [u] and deletes,
     * updates or inserts them.
     */
    @JvmStatic
    public suspend fun AccessRepository.syncAccessUsersForBridge(
        bridgeId: BridgeId,
        u: List<AccessUser>
    ) {
        // Reads the stored rows read-only and outside a transaction; they are used only to match
        // ids below.
        val si = (performSuspending(
            database,
            true,
            false,
            BridgeDatabaseOp(bridgeId, 2)
        ) as List<app.database.model.AccessUserWithBridgeCrossRef>).map {
            it.accessUserEntity
        }

        // A stored entity whose id is missing from u is deleted, and an empty u deletes them all.
        // Example: stored a, b, c with u holding b, d deletes a and c, updates b and inserts d.
        val deletion = si.filter {
            u.isEmpty() || !u.any { a ->
                // Returns true if the Access User id is still contained in the updated list.
                a.id == it.id.value
            }
        }

        val insert = mutableListOf<AccessUserEntity>()
        val update = mutableListOf<AccessUserEntity>()

        u.forEach { accessUser ->
            val entity = si.find { it.id.value == accessUser.id }

            if(entity == null) {
                insert.add(
                    AccessUserEntity.fromBackend(accessUser)
                )
            } else {
                // The stored entity only decides insert versus update; the written row always
                // comes from fromBackend. A duplicate id in u lands in the same list twice.
                update.add(
                    AccessUserEntity.fromBackend(accessUser)
                )
            }
        }

        // Each write runs in its own transaction, so a failure in a later step leaves the earlier
        // steps committed.
        performSuspending(
            database,
            false,
            true,
            ArrayListWriteFunction(this, deletion, 1)
        )

        performSuspending(
            database,
            false,
            true,
            MultiListWriter(this, update, 3)
        )

        performSuspending(
            database,
            false,
            true,
            MultiListWriter(this, insert, 1)
        )
    }

    /**
     * Compares the stored Access User entities with [u] and deletes,
     * updates or inserts them.
     */
    @JvmStatic
    public suspend fun AccessRepository.syncAccessUsersForLock(
        lockId: LockId,
        u: List<AccessUser>
    ) {
        // Same steps as the bridge variant, keyed by lockId.
        val si = (performSuspending(
            database,
            true,
            false,
            LockQueryTask(4, lockId)
        ) as List<app.database.model.AccessUserWithLockCrossRef>).map {
            it.accessUserEntity
        }

        val deletion = si.filter {
            u.isEmpty() || !u.any { a ->
                // Returns true if the Access User id is still contained in the updated list.
                a.id == it.id.value
            }
        }

        val insert = mutableListOf<AccessUserEntity>()
        val update = mutableListOf<AccessUserEntity>()

        u.forEach { accessUser ->
            val entity = si.find { it.id.value == accessUser.id }

            if(entity == null) {
                insert.add(
                    AccessUserEntity.fromBackend(accessUser)
                )
            } else {
                update.add(
                    AccessUserEntity.fromBackend(accessUser)
                )
            }
        }

        performSuspending(
            database,
            false,
            true,
            ArrayListWriteFunction(this, deletion, 1)
        )

        performSuspending(
            database,
            false,
            true,
            MultiListWriter(this, update, 3)
        )

        performSuspending(
            database,
            false,
            true,
            MultiListWriter(this, insert, 1)
        )
    }

    /*
     * The two syncs under the names their resume frames re-enter (ProfileRefreshContinuation,
     * ProfileSyncContinuation): both frames hold the repository, the backend list and one result
     * list, the shape of either sync, so which frame is which is not fixed by the frames themselves.
     */
    @JvmStatic
    suspend fun AccessRepository.refreshProfiles(bridgeId: BridgeId, u: List<AccessUser>) =
        syncAccessUsersForBridge(bridgeId, u)

    @JvmStatic
    suspend fun AccessRepository.syncProfiles(lockId: LockId, u: List<AccessUser>) =
        syncAccessUsersForLock(lockId, u)
}
