package app.abuse.ui

import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.invoke

/**
 * Navigates to the home screen when logged in, otherwise to the login screen.
 */
suspend fun PinViewModel.checkLogin() {
    // Exactly one navigation happens, chosen by the stored login flag.
    if (appSettingsStore.isLoggedIn()) {
        appNavigator.navigate(Screen.Home())
    } else {
        appNavigator.navigate(Screen.Login(false))
    }
}
