package app.backend

import app.settings.SettingsRepository
import com.bravenex.ralsarix.core.dto.OnlineAccount

/**
 * The account use case of the profile screen: reads the online account from the backend and sends
 * edits back, keeping the copy in the local settings in step with what the backend returned.
 */
class RalsaRixWeb(
    val accountApi: BackendRepository,
    private val settingsRepository: SettingsRepository,
) {
    /** The current user's account as the backend has it; stored locally as well. */
    suspend fun loadAccount(): OnlineAccount {
        val account = accountApi.fetchOnlineAccount()
        settingsRepository.updateAccount(account)
        return account
    }

    /** Sends the edited account; the backend's answer replaces the local copy. */
    suspend fun updateAccount(account: OnlineAccount): OnlineAccount {
        val updated = accountApi.updateAccount(account)
        settingsRepository.updateAccount(updated)
        return updated
    }
}
