/*
 * Decides, typically after pairing, whether a lock is still in form-factor-pending state. It first
 * reads the controller's cached status and asks the lock for a fresh status only when the cached
 * one is missing or not pending. Errors at both levels are logged and yield false, while
 * non-timeout cancellation is always rethrown.
 */
package app.sync2

import app.accessory2.LockControllerRegistry
import app.ui3.LockComposables
import com.bravenex.xlockprotocol.dto.XLSerial
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLProduct
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class FormFactorChecker(
    private val lockControllerFactory: LockControllerRegistry
) {
    /**
     * True only for a RalsaRix whose cached or freshly requested status reports form factor
     * pending; any failure except non-timeout cancellation gives false.
     */
    suspend fun checkFormFactor(
        lockId: LockId,
        productName: String
    ): Boolean {
        try {
            // The product is resolved from its name, so an unrecognized name also gives false.
            if (XLSerial.resolveProduct(
                    productName
                ) != XLProduct.RalsaRix
            ) {
                return false
            }

            // Get the controller and its status
            val controller = lockControllerFactory.getController(lockId)
            // The value is null when no status has been cached yet, and that case falls through to
            // the manual request.
            val status = controller.deviceInfo.status.value

            if (status != null && LockComposables.isFormFactorPending(status)) {
                // Timber.tag applies only to the next log call, so it is set again before every
                // log.
                Timber.tag("FormFactor")
                Timber.d("Lock is in form factor, no need to check additionally")
                return true
            }

            // If not in form factor, do manual check
            Timber.tag("FormFactor")
            Timber.d("Starting manual form factor check after pairing")

            // Get a new status update
            val statusResult = try {
                // This failure is caught locally so it gets its own log message and gives false
                // instead of reaching the outer catch.
                Result.success(controller.lockClient.requestStatusUpdate())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            statusResult.exceptionOrNull()?.let { exception ->
                Timber.tag("FormFactor")
                Timber.e(exception, "Failed to get status update")
            }

            // A status that arrives but is not pending also gives false.
            return statusResult.getOrNull()?.let { currentStatus ->
                LockComposables.isFormFactorPending(currentStatus)
            } ?: false

        } catch (e: Throwable) {
            // The outer catch covers errors from product resolution and controller lookup.
            // Timeouts are treated as ordinary failures, but other cancellation is propagated.
            if (e is CancellationException && e !is TimeoutCancellationException) {
                throw e
            }
            Timber.tag("FormFactor")
            Timber.e(e, "Failed to check for form factor")
            return false
        }
    }
}
