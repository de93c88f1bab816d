package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.registration.AccountSetupViewModel

/**
 * The registration form in the call form the navigation destinations use (view model, composer,
 * changed flags), under the facade name ScreenContentFactory calls.
 */
object AccountSetupScreens {
    fun AccountSetupScreen(viewModel: AccountSetupViewModel, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { RegistrationForm(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
