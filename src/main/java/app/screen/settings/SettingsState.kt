package app.screen.settings

import com.bravenex.ralsarix.core.dto.OnlineAccount

data class SettingsState(
    val onlineAccount: OnlineAccount?,
    val showChangePinSetting: Boolean = false,
    val appMetricsEnabled: Boolean = false,
    val showBackendSyncConfirmation: Boolean = true
) {

    // Hash and text still account for an always empty name between account and flags.
    override fun hashCode(): Int {
        // 961 is 31 * 31. With no account and the defaults, the hash is ((1237 * 31) + 1237) * 31
        // + 1231 = 1228335.
        var result = (onlineAccount?.hashCode() ?: 0) * 961
        result = (result + showChangePinSetting.hashCode()) * 31
        result = (result + appMetricsEnabled.hashCode()) * 31
        return result + showBackendSyncConfirmation.hashCode()
    }

    /**
     * The text labels the account accountEntity and the class State.
     */
    override fun toString(): String =
        "State(accountEntity=" + onlineAccount +
            ", name=, showChangePinSetting=" + showChangePinSetting +
            ", appMetricsEnabled=" + appMetricsEnabled +
            ", showBackendSyncConfirmation=" + showBackendSyncConfirmation + ")"

    /** The account's e-mail address, the name the user signs in with (empty without an account). */
    val userNameAsEmail: String
        get() = onlineAccount?.email.orEmpty()

    val isAppMetricsEnabled: Boolean
        get() = appMetricsEnabled

    val isBackendSyncConfirmationRequired: Boolean
        get() = showBackendSyncConfirmation
}
