/*
 * Refreshes bridge status, either for the bridges linked to one lock or for every stored bridge.
 * For one lock, it loads the lock's bridge links through a Room query, then looks up each bridge
 * and the lock's device to choose between a full bridge refresh and a lock-scoped status
 * retrieval. Both methods turn errors into a Result failure and rethrow cancellation that is not a
 * timeout. The per-lock method only logs the failure, while the all-bridges method returns it.
 */
package app.sync2

import app.database.dao.BridgeDao
import app.database.dao.BridgeRepository
import app.database.dao.LockDeviceRepository
import app.database.dao.LockQueryCallable
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class BridgeStatusUpdater(
    private val bridgeDao: BridgeDao,
    private val bridgeUseCase: BridgeUseCase,
    private val lockBridgeCrossRefDao: BridgeRepository,
    private val deviceDao: LockDeviceRepository,
) {

    suspend fun updateStatusViaBridge(lockId: LockId) {
        // Timeouts are reported as failures, any other cancellation is propagated
        val result = try {
            // The query result is cast unchecked to a list of cross references, so a wrong row
            // type would fail here and end up in the catch below.
            val crossRefs = performSuspending(
                lockBridgeCrossRefDao.roomDatabase,
                true,
                false,
                LockQueryCallable(2, lockId)
            ) as List<LockBridgeCrossRef>
            crossRefs.forEach { crossRef ->
                val bridge = bridgeDao.getBridge(crossRef.bridgeId)
                val device = deviceDao.loadDevice(lockId)

                // A link whose bridge or device no longer exists is skipped silently.
                if (bridge != null && device != null) {
                    // Admin rights take precedence and refresh the whole bridge. Without them,
                    // only remote access triggers a retrieval for this lock, and with neither
                    // nothing happens.
                    if (bridge.hasAdminRights) {
                        bridgeUseCase.refreshBridgeStatus(bridgeId = crossRef.bridgeId)
                    } else if (device.hasRemoteAccess) {
                        bridgeUseCase.retrieveBridgeStatus(
                            bridgeId = crossRef.bridgeId, lockId = crossRef.lockId
                        )
                    }
                }
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The failure is only logged, so callers never see it.
        result.exceptionOrNull()?.let { e ->
            Timber.e(e, "updateStatusViaBridge failed")
        }
    }

    @JvmName("updateAfterDelay")
    suspend fun updateAfterDelay(): Result<Unit> =
        try {
            kotlinx.coroutines.coroutineScope {
                // Bridges are refreshed one after another, and the first failure stops the rest.
                bridgeDao.getAllBridges().forEach { bridge ->
                    bridgeUseCase.refreshBridgeStatus(bridgeId = bridge.id)
                }
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
