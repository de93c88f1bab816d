package app.ui3

import app.viewmodel.StateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The screen state of a [StateViewModel] under the name the screens of this package collect
 * (`viewModel.uiState`): the view model's live state.
 */
val <S> StateViewModel<S>.uiState: StateFlow<S> get() = liveState
