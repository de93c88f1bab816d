/*
 * Builds the login screen's initial state before the view model exists. The screen arguments are
 * read from savedStateHandle first, and a missing entry throws NullPointerException, so
 * construction fails without them.
 */
package app.login

import androidx.credentials.CredentialManager
import androidx.lifecycle.SavedStateHandle
import app.errors.ErrorMessageResolver
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.sync2.LoginUseCase
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

class LoginViewModel(
    val loginUseCase: LoginUseCase,
    val navigator: ScreenNavigator,
    val dialogManager: UiStateHolder,
    appSettingsStore: SettingsRepository,
    val savedStateHandle: SavedStateHandle,
    val applicationErrorModel: ErrorMessageResolver,
    val credentialManager: CredentialManager,
) :
    StateViewModel<LoginState>(
        initialState = run {
            // The screen arguments must be present before the initial state is built
            val arguments: Screen.Login =
                savedStateHandle.get<Screen.Login>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__") ?: throw NullPointerException(
                    "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.Login::class.simpleName}"
                )
            /**
             * A null last logged-in email falls back to an empty string; the password always
             * starts empty and loading false.
             */
            LoginState(
                email = appSettingsStore.getSettingsBlocking().lastLoggedInUserEmail ?: "",
                password = "",
                isLoading = false,
            )
        }
    )
