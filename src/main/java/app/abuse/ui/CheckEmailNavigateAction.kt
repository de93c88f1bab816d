/*
 * Routes the check-email screen onward by its scenario: a PIN reset goes to the enter-code screen,
 * while a password reset goes to the security code screen carrying the email currently held in
 * state.
 */
package app.abuse.ui

import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.pin.CheckEmailViewModel

internal fun CheckEmailViewModel.checkEmailNavigateAction() {
    when(state.value.scenario) {
        is CheckEmailViewModel.Scenario.PinReset -> {
            appNavigator.navigateTo(
                screen = Screen.PinResetEnterCode,
            )
        }
        is CheckEmailViewModel.Scenario.PasswordReset -> {
            appNavigator.navigateTo(
                screen = Screen.SecurityCode(
                    email = state.value.email,
                ),
            )
        }
    }
}
