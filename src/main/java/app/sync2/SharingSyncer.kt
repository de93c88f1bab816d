package app.sync2

import app.backend.BackendRepository
import app.ralsarix.sync2.runCatchingSuspend
import com.bravenex.ralsarix.core.dto.EmailInvitation
import com.bravenex.ralsarix.core.dto.ShareId
import timber.log.Timber

/**
 * Keeps the user's available sharings (the e-mail invitations to devices) in [cache], as [EmailInvitation]s, the
 * invitations cache that the home screen watches: each sync downloads them from the backend and
 * replaces the cached list.
 */
class SharingSyncer(
    private val apiClient: BackendRepository,
    val cache: StateHolder,
) {
    /** Downloads all available sharings and stores them; a failure is logged and returned. */
    @JvmName("synchronizeAllSharings")
    suspend fun synchronizeAllSharings(): Result<Unit> {
        val result = runCatchingSuspend {
            // As the home screen's invitation cards and the accept screen read them.
            cache.state.value = apiClient.fetchLockIds().map { EmailInvitation(ShareId(it.id), it.device.name, it.device.serial) }
        }
        result.onFailure {
            Timber.e(it, "Failed to synchronize sharings")
        }
        return result
    }

    /** The name the info stream screen and the entity sync call the same sync by. */
    suspend fun syncSharings(): Result<Unit> = synchronizeAllSharings()
}
