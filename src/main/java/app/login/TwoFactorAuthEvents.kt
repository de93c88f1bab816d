package app.login

import com.bravenex.ralsarix.screen.login.TwoFactorAuthViewModel

/**
 * A state step of the two-factor screen, as its email and resend jobs (submitLogin, checkAccount)
 * send them: [update] (a SettingsEditLambda of scope 1 to 6) maps the current PinState to the next
 * one, e.g. loading on while a code is resent and off again when it is done.
 */
internal fun TwoFactorAuthViewModel.sendEvent(update: (Any?) -> Any?) {
    updateState { update(this) as PinState }
}
