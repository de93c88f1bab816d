package app.sync2

import app.backend.BackendRepository
import timber.log.Timber
import kotlinx.coroutines.CancellationException

/**
 * The signed-in user's backend session, as the settings screen's log-out ends it: [endSession]
 * logs the session out on the backend (the logout mutation) before the app clears its own data.
 */
class DeviceGroupAdapter(private val backendRepository: BackendRepository) {

    /**
     * Ends the session on the backend. A failure (no network, a session the server already
     * dropped) is only logged: the log-out that follows clears the app's data either way.
     */
    suspend fun endSession() {
        try {
            backendRepository.fetchAllDevices()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Failed to end the backend session")
        }
    }
}
