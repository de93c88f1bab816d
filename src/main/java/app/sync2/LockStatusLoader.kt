package app.sync2

import app.connection.FlowBuilders
import app.lock.mapping.LockSessionRepository as LockRepository
import com.bravenex.xlock.dto.LockStatus

/**
 * This class is responsible for loading the status of a lock.
 *
 * @param lockRepository The data source used to load the lock status.
 */
class LockStatusLoader(
    private val lockRepository: LockRepository,
    private val lockId: String
) {
    /**
     * Reads one status value for lockId from the repository's status flow; the return type allows
     * a null status.
     */
    suspend fun load(): LockStatus? {
        val lockStatusFlow = lockRepository.lockFlows.lockStatusState(lockId)
        return FlowBuilders.first(lockStatusFlow)
    }
}
