package app.adapter

import app.backend.BackendRepository2
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * The app's own holder: `target` is what the owner hands in (kind 6: the VideoThread whose decoder reports
 * frame sizes through it; kind 8: the no-auth backend client that resends e-mail codes).
 * The library members R8 merged into this class stand in app/adapter/librarycopy/MergedLibraryAdapters.kt.
 */
class ObjectAdapter(val kind: Int, @JvmField var target: Any?) {

    constructor(noAuthApiClient: BackendRepository2) : this(8, noAuthApiClient)

    /**
     * TimeoutCancellationException is a subclass of CancellationException, so it must be caught
     * first: a timeout becomes a failed Result. Any other CancellationException is rethrown so
     * coroutine cancellation still reaches the caller.
     */
    suspend fun resendEmailCode(email: String, reason: String): Result<Unit> {
        return try {
            val client = target as BackendRepository2
            client.resendEmailCode(email, reason)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.also { result ->
            result.exceptionOrNull()?.let { error ->
                Timber.e(error, "Failed to resend email code")
            }
        }
    }
}

/** The resend-code mutation, which BackendRepository2 runs as changePassword(email, validationCode). */
private suspend fun BackendRepository2.resendEmailCode(email: String, validationCode: String) =
    changePassword(email, validationCode)
