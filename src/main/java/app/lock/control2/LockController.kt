/*
 * Wraps a supplied lock-mode action and an unlock command in Result values, turning every failure
 * except non-timeout cancellation into a failed Result. On failure, lock and unlock both log the
 * error and pass it to showLockError. That method picks a localized message and shows it as a
 * toast on the main thread. For one XLException code and subcode pair, and only when a bridge
 * client is available, they also start a status fetch through the bridge. That fetch runs in the
 * app-wide scope, so the caller gets its Result without waiting for it.
 */
package app.lock.control2

import app.camera.DisplayableError
import app.device2.LockComponentBase
import app.di.AppCoroutineScope.INSTANCE as AppCoroutineScope
import app.di.ToggleState
import app.errors.ErrorMessageResolver
import app.ui3.sendCommand
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.ralsarix.manager.ToastManager
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.exception.XLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * Runs lock and unlock commands and shows an error message when they fail.
 */
class LockController(
    private val translationProvider: StringResolver,
    private val transientMessages: ErrorMessageResolver,
    private val transientMessageManager: ToastManager,
    private val appLifecycle: ToggleState,
    private val dialogManager: UiStateHolder,
    private val lockAction: suspend () -> Int,
) : LockComponentBase(1) {

    /** The progress message that the caller put up before locking (UiStateHolder's message slot). */
    private val progressIndicator: UiStateHolder get() = dialogManager

    @JvmName("lock")
    suspend fun lock(): Result<Unit> {
        Timber.d("Trying to lock $lockName")
        val result: Result<Unit> = try {
            // The action's Int result is narrowed with toByte, so values outside -128..127 wrap;
            // for example 200 is sent as -56.
            val mode = lockAction()
            lockController.commandService().setLockMode(mode.toByte())
            Timber.d("Lock locked $lockName")
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException extends CancellationException, so it must be caught
            // first; a timeout then becomes an ordinary failure instead of cancelling the caller.
            Result.failure(e)
        } catch (e: CancellationException) {
            // Any other cancellation is rethrown so the caller's coroutine is still cancelled.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A successful call returns here, so only failures reach the logging, message and refresh
        // steps.
        val error = result.exceptionOrNull() ?: return result
        Timber.e(error, "Failed to lock lock $lockName")
        showLockError(error, lock = true)
        val bridge = lockController.remoteClient()
        // Only code 12293 with subcode 259 triggers the refresh, and only when remoteClient
        // returned a bridge. The refresh is launched, not awaited, so the failed Result is
        // returned right away.
        if (error is XLException && error.code.toInt() == 12293 && error.subcode.toInt() == 259 && bridge != null) {
            // Refresh the lock status via the bridge
            AppCoroutineScope.launch {
                val status = try {
                    Result.success(bridge.fetchLockState())
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // A failed refresh is only logged; it cannot change the Result that lock already
                // returned.
                status.exceptionOrNull()?.let { statusError ->
                    Timber.e(statusError, "Failed to get lock status via bridge BLE")
                }
            }
        }
        return result
    }

    suspend fun showLockError(error: Throwable, lock: Boolean) {
        // Errors that are not XLException get a null code and always fall through to the else
        // branch.
        val code = if (error is XLException) error.code else null
        val newError = when {
            // For the three recognized codes the progress message is dismissed before the text is
            // built; the else branch leaves it showing.
            code != null && code.toInt() == 12297 -> {
                progressIndicator.dismissProgress()
                translationProvider.sendCommand(R.string.XL_E_ERROR_SUPERVISION_USER_LOCKED, lockName)
            }

            code != null && code.toInt() == 1 -> {
                progressIndicator.dismissProgress()
                translationProvider.sendCommand(R.string.XL_E_ERROR_LOCK_INSUFFICIENT_PERMISSION, lockName)
            }

            // Code 12294 yields the same insufficient-permission text as code 1.
            code != null && code.toInt() == 12294 -> {
                progressIndicator.dismissProgress()
                translationProvider.sendCommand(R.string.XL_E_ERROR_LOCK_INSUFFICIENT_PERMISSION, lockName)
            }

            else -> {
                // mapException gets the first chance to supply a message; the product-based
                // fallback runs only when it returns null.
                transientMessages.mapException(error) ?: run {
                    // Generic message depending on the product type
                    val messageRes = when (lockProduct) {
                        // Cylinder and unlisted products share one message regardless of the lock
                        // flag; the other listed products pick by it, e.g. Cfa3100 with lock=false
                        // gives the sector unlock error.
                        XLProduct.Cylinder -> R.string.lockController_cylinderError
                        XLProduct.Cfa4100, XLProduct.Cfa3100 ->
                            if (lock) R.string.lockController_sector_lockError else R.string.lockController_sector_unlockError
                        XLProduct.Fca4100 ->
                            if (lock) R.string.lockController_wintectoUnzip_lockError else R.string.lockController_wintectoSector_unlockError
                        XLProduct.LanlaVel ->
                            if (lock) R.string.lockController_lanlaVel_lockError else R.string.lockController_lanlaVel_unlockError
                        else -> R.string.lockController_cylinderError
                    }
                    DisplayableError(translationProvider.getString(messageRes))
                }
            }
        }
        // Posting on Dispatchers.Main lets callers invoke this method from any dispatcher.
        withContext(Dispatchers.Main) {
            dialogManager.showToast(newError)
        }
    }

    @JvmName("unlock")
    suspend fun unlock(): Result<Unit> {
        val result: Result<Unit> = try {
            Timber.d("Trying to unlock $lockName")
            // Any exception thrown by readUsers becomes the failed Result handled below.
            lockController.commandService().readUsers()
            Timber.d("Lock unlocked $lockName")
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = result.exceptionOrNull() ?: return result
        Timber.e(error, "Failed to unlock lock $lockName")
        showLockError(error, lock = false)
        val bridge = lockController.remoteClient()
        // Same refresh rule as lock, but with subcode 258 instead of 259.
        if (error is XLException && error.code.toInt() == 12293 && error.subcode.toInt() == 258 && bridge != null) {
            // Refresh the lock status via the bridge
            AppCoroutineScope.launch {
                val status = try {
                    Result.success(bridge.fetchLockState())
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                status.exceptionOrNull()?.let { statusError ->
                    Timber.e(statusError, "Failed to get lock status via bridge BLE")
                }
            }
        }
        return result
    }
}
