/*
 * Walks every stored bridge and launches work in the caller's scope: a bridge with admin rights
 * gets a full BridgeAdminSyncJob, and any other bridge gets one status request per linked lock.
 * invoke returns once everything is launched, not when it finishes.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BridgeSyncJob(
    private val repository: LockRepository
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val bridges = repository.bridgeDao.getAllBridges()
        for (bridge in bridges) {
            if (bridge.hasAdminRights) {
                scope.launch { BridgeAdminSyncJob(repository, bridge)(this) }
            } else {
                val refs = repository.lockBridgeCrossRefDao.getByBridge(bridge.id)
                for (ref in refs) {
                    scope.launch {
                        val lock = repository.deviceDao.loadDevice(ref.lockId)
                        // Linked locks missing from the device table, or lacking remote access,
                        // are skipped.
                        if (lock != null && lock.hasRemoteAccess) {
                            repository.bridgeUseCase.retrieveBridgeStatus(bridge.id, ref.lockId)
                        }
                    }
                }
            }
        }
    }
}
