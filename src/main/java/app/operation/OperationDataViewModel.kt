/*
 * Reads a lock's operation counters, keeps the latest in a state flow and caches them in the
 * database. When the component is ready, onReady publishes the cached row for lockId, if one
 * exists. loadOperationData reads live counters from the lock; on success it publishes and stores
 * them, on failure it logs the error, and either way it returns the outcome as a Result. Which
 * read path runs depends on whether the lock's capabilities include 657, and the product decides
 * which counters stay null.
 */
package app.operation

import app.database.dao.UserDao
import app.device2.LockComponentBase
import app.lock.logs.OperationData
import com.bravenex.ralsarix.core.database.entity.OperationDataEntity
import com.bravenex.xlockprotocol.dto.XLOperationData
import com.bravenex.xlockprotocol.dto.XLProduct
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

class OperationDataViewModel(private val operationDataDao: UserDao) : LockComponentBase(1) {

    val operationDataFlow: MutableStateFlow<OperationData?> = MutableStateFlow(null)

    override fun onReady() {
        scope.launch {
            val operationData = operationDataDao.getOperationData(lockId)
            operationData?.let { operationDataFlow.value = OperationData(it.opened, it.unlocked, it.locked) }
        }
    }

    suspend fun loadOperationData(): Result<OperationData> {
        // A timeout counts as a failed read, any other cancellation is passed on.
        val result: Result<OperationData> = try {
            Result.success(readOperationData())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, which the Throwable catch below
            // would otherwise swallow.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.getOrNull()?.apply {
            operationDataFlow.value = this
            operationDataDao.insertOperationData(OperationDataEntity(lockId, opened, unlocked, locked))
        }
        result.exceptionOrNull()?.let {
            Timber.e(it, "Failed to read operation data")
        }
        return result
    }

    private suspend fun readOperationData(): OperationData {
        // Locks supporting 657 report their operation data through the HomeTec interface.
        return if (lockController.capabilities.supports(shortArrayOf(657))) {
            val xlockOperationData = lockController.homeTec.readOperationData()
            Timber.tag(logTag)
            Timber.d("HomeTec operation data for ${product.displayName} $xlockOperationData")
            if (product == XLProduct.Fca4100) OperationData(xlockOperationData.openCycleCnt, null, xlockOperationData.lockCycleCnt) else OperationData(xlockOperationData.openCycleCnt, xlockOperationData.unlockCycleCnt, xlockOperationData.lockCycleCnt)
        } else {
            val operationData: XLOperationData = xLock.readOperationData()
            Timber.tag(logTag)
            Timber.d("Operation data for ${product.displayName} $operationData")
            // Everox and Cylinder leave unlocked null. Other products leave opened null and put
            // the open cycle count in the unlocked slot.
            if (product == XLProduct.Everox || product == XLProduct.Cylinder) OperationData(operationData.openCycleCount, null, operationData.closeCycleCount) else OperationData(null, operationData.openCycleCount, operationData.closeCycleCount)
        }
    }
}
