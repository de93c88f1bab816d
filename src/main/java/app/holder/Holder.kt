package app.holder

import app.backend.BackendRepository
import app.backend.BackendRepository2
import app.database.dao.AccessRepository
import app.database.dao.AccessUserDao
import app.settings.SettingsRepository
import cleanup.DataCleaner
import com.bravenex.ralsarix.network.exception.BackendApiException
import kotlinx.coroutines.CancellationException

/**
 * The signed-in session's settings and clients, as the view-model component hands them on
 * (ActivityRetainedCImpl.createSessionSettings sets each field after construction).
 */
class Holder {
    lateinit var noAuthApiClient: BackendRepository2
    lateinit var apiClient: BackendRepository
    lateinit var accessUserDao: AccessUserDao
    lateinit var appSettingsStore: SettingsRepository
    lateinit var databaseStore: DataCleaner
    lateinit var accessRepository: AccessRepository

    /**
     * Whether the signed-in session is still accepted (the settings' session check): the backend
     * answers the current user's account with it. A refusal gives false; no answer gives the failure.
     */
    suspend fun validate(): Result<Boolean> = try {
        apiClient.fetchOnlineAccount()
        Result.success(true)
    } catch (e: BackendApiException) {
        Result.success(false)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
