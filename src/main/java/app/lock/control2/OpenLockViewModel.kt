/*
 * Opens a lock through the base component's controller and turns any failure into a shown error.
 * tryOpenLock wraps the open call in a Result and logs both outcomes. On failure it picks a
 * message from the exception code, the error resolver or the lock's product, then shows it on the
 * main dispatcher. One code and subcode pair also disconnects the session.
 */
package app.lock.control2

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.ralsarix.manager.ToastManager
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.exception.XLException
import dagger.hilt.android.lifecycle.HiltViewModel
import app.errors.ErrorMessageResolver
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di.AppCoroutineScope.INSTANCE as AppCoroutineScope
import app.di.ToggleState
import app.device2.LockComponentBase
import timber.log.Timber
import app.camera.DisplayableError
import util.formatError

@HiltViewModel
class OpenLockViewModel @Inject constructor(
    private val errorMapper: ErrorMessageResolver,
    private val dialogManager: UiStateHolder,
    private val translationProvider: StringResolver,
    private val transientMessageManager: ToastManager,
    private val appLifecycle: ToggleState
) : LockComponentBase(1) {

    /**
     * Returns success when open() returns normally; otherwise it returns a failure after the
     * handling below, and only a non-timeout cancellation escapes as an exception.
     */
    suspend fun tryOpenLock(): Result<Unit> {
        return try {
            Timber.i("Trying to open lock ${lockName}")
            lockController.lock.open()
            Timber.i("Lock opened ${lockName}")
            Result.success(Unit)
        } catch (failure: TimeoutCancellationException) {
            Result.failure(failure)
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Throwable) {
            Result.failure(failure)
        }.onFailure {
            Timber.e(it, "Failed to open lock ${lockName}")
            val xlException = it as? XLException
            val exceptionCode = xlException?.code

            val displayableError: DisplayableError
            // The three listed codes reset the component controller before choosing their message;
            // codes 1 and 12294 share the same message.
            when {
                exceptionCode == 12297.toShort() -> {
                    componentController.reset()
                    displayableError = translationProvider.formatError(R.string.lock_error_attempting_to_open_error_key_not_in_use_title_name, lockName)
                }
                exceptionCode == 1.toShort() -> {
                    componentController.reset()
                    displayableError = translationProvider.formatError(R.string.component_not_synchronized, lockName)
                }
                exceptionCode == 12294.toShort() -> {
                    componentController.reset()
                    displayableError = translationProvider.formatError(R.string.component_not_synchronized, lockName)
                }
                else -> {
                    // A null from the resolver falls through to a product-based message, and any
                    // product not listed gets key_needed.
                    val errorMessageResult = errorMapper.resolve(it)
                    if (errorMessageResult != null) {
                        displayableError = errorMessageResult
                    } else {
                        displayableError = run {
                            val product = xlProduct
                            val errorMsg = when (product) {
                                XLProduct.Cylinder -> R.string.key_needed
                                XLProduct.Fca4100 -> R.string.lock_error_fctoe_key_needed
                                XLProduct.Cfa3100 -> R.string.lock_error_cloud_key_needed
                                XLProduct.Cfa4100 -> R.string.lock_error_cfa_key_needed
                                XLProduct.LanlaVel -> R.string.lock_error_garage_key_needed
                                else -> R.string.key_needed
                            }
                            DisplayableError(translationProvider.getString(errorMsg))
                        }
                    }
                }
            }

            // The dialog is shown on the main dispatcher, whatever dispatcher the caller runs on.
            withContext(Dispatchers.Main) {
                dialogManager.showError(displayableError)
            }

            val session = lockController.session

            // Only an XLException with code 12293 and subCode 257 yields true; any other failure
            // gives null or false, which never equals true.
            when ((it as? XLException)?.let { failure ->
                failure.code == 12293.toShort() && failure.subCode.toInt() == 257
            } == true) {
                true -> {
                    // The disconnect is launched in the app-wide scope and not awaited; with no
                    // session nothing happens.
                    session?.let { session ->
                        AppCoroutineScope.launch {
                            session.disconnect()
                        }
                    }
                    Unit
                }

                else -> Unit
            }
        }
    }
}
