/*
 * Submits a two-factor step: a configured request first has its email and validation code saved
 * through the settings store, and then every request is passed on to handleAuthState.
 */
package app.registration

import app.registration.TwoFactorAuthConfigured
import app.registration.TwoFactorAuthState

class TwoFactorAuthSubmit(
    val request: TwoFactorAuthState,
    val presenter: AccountSetupViewModel
) {
    suspend fun submit() {
        if (request is TwoFactorAuthConfigured) {
            val c = request.config
            presenter.settingsStore.storeTwoFactorCredentials(
                email = c.email,
                challengeCode = c.validationCode
            )
        }

        handleAuthState(
            presenter,
            request
        )
    }
}
