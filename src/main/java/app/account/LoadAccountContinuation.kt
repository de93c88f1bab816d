/*
 * Loads the account through the view model's use case and stores it as both original and current
 * account, so the account comparison starts equal. A failed load leaves the state unchanged.
 */
package app.account

import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the account from the backend into the form state; failures are logged.
 */
suspend fun ProfileEditViewModel.loadAccountContinuation() {
    try {
        val loadedAccount = useCase.loadAccount()

        setState {
            copy(originalAccount = loadedAccount, currentAccount = loadedAccount)
        }

    } catch (e: TimeoutCancellationException) {
        timber.log.Timber.e(e, "Failed to load account from backend")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        timber.log.Timber.e(e, "Failed to load account from backend")
    }
}
