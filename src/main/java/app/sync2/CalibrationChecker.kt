package app.sync2

import app.accessory2.LockControllerRegistry
import timber.log.Timber
import com.bravenex.xlockprotocol.dto.XLSerial
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlock.RequestUpdateCommandCoroutine
import com.bravenex.xlockprotocol.dto.CalibrationState
import com.bravenex.xlockprotocol.dto.XLProduct
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

/**
 * This class is responsible for checking if a lock is calibrated or not.
 *
 * @param lockControllerFactory The factory for the lock controllers.
 */
class CalibrationChecker(
    private val lockControllerFactory: LockControllerRegistry
) {

    /**
     * Checks if a lock is not calibrated. Only relevant for the products listed below.
     * Uses the cached status first and requests a status update otherwise.
     * Cancellation is passed on, timeouts and other errors count as calibrated.
     */
    suspend fun checkNotCalibrated(lockId: LockId, productType: String): Boolean = runCatching {
        // Only these products are checked; any other product type returns false without contacting
        // the lock.
        val calibrationProducts = listOf(XLProduct.Fca4100, XLProduct.Cfa3100, XLProduct.Cfa4100)
        if(!calibrationProducts.contains(XLSerial.resolveProduct(productType)))
            return@runCatching false
        val controller = lockControllerFactory.getController(lockId)
        val statusInfo = controller.getDeviceInfo()
        // The cached status answers first; if it is absent or lacks the flag, a fresh status is
        // requested.
        statusInfo.statusFlow.value?.let {
            if (it.specificFlags?.hasFlag(CalibrationState.NotCalibrated)?:false) {
                Timber.Forest.apply {
                    tag("Calibration")
                    i("Lock $productType is not calibrated")
                }
                return@runCatching true
            }
        }
        Timber.Forest.apply {
            tag("Calibration")
            i("Checking lock status for not calibrated manually")
        }
        // This inner handler logs update failures so that a failed update yields false instead of
        // reaching the outer handler.
        runCatching {
            val session = controller.getXLockSession()
            // The update command runs on the session's own dispatcher.
            withContext(session.dispatcher) { RequestUpdateCommandCoroutine(session).invoke() }
        }.onFailure {
            // TimeoutCancellationException extends CancellationException but is treated as an
            // ordinary failure here, not rethrown.
            if (it is CancellationException && it !is TimeoutCancellationException) throw it
            Timber.Forest.apply {
                tag("Calibration")
                e(it, "Failed to get status update")
            }
        }.getOrNull()?.let {
            return@runCatching it.specificFlags?.hasFlag(CalibrationState.NotCalibrated)?:false
        }
        return@runCatching false
    }.onFailure { ex ->
        if (ex is CancellationException && ex !is TimeoutCancellationException) throw ex
        Timber.tag("Calibration")
        Timber.e(ex, "Failed to check for not calibrated")
    }.getOrDefault(false)

}
