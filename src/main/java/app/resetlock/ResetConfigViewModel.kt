/*
 * Holds the reset-configuration screen's inputs and its current step. The arguments are read from
 * the saved state at construction, and an observable Compose state starts at ResetConfiguration
 * and is moved by the reset flow.
 */
package app.resetlock

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.accessory2.LockControllerRegistry
import app.errors.ErrorMessageResolver
import app.navigation.ScreenNavigator
import app.sync2.FactoryResetUseCase
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

internal class ResetConfigViewModel(
    val lockControllerFactory: LockControllerRegistry,
    val resetUseCase: FactoryResetUseCase,
    val errorMapper: ErrorMessageResolver,
    val dialogManager: UiStateHolder,
    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val resetConfiguration = (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException(
            "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.ResetConfiguration::class.simpleName}"
        )) as Screen.ResetConfiguration

    /**
     * Composables reading this value recompose when the flow sets Complete or goes back to
     * ResetConfiguration.
     */
    @JvmField val targetScreenState = mutableStateOf(ScreenState2.ResetConfiguration)
}
