package app.ui3

import app.viewmodel.StateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The screen state of a [StateViewModel] under the name the screens of this package collect
 * (`viewModel.uiState`): the view model's live state.
 */
val <S> StateViewModel<S>.uiState: StateFlow<S> get() = liveState

/**
 * The tutorial content inside the app theme's locals, as the tutorial screen wraps its layout
 * (`ThemeLocals { ... }`): [theme.AppTheme] with no colour scheme of its own, so the surrounding
 * colours and the theme's locals stay in force.
 */
@androidx.compose.runtime.Composable
internal operator fun ui.theme.ThemeLocals.invoke(content: @androidx.compose.runtime.Composable () -> Unit) =
    theme.AppTheme(null, content)
