package app.lock.ui4

import app.viewmodel.StateViewModel

/**
 * StateViewModel.updateState in the form the recalibration coroutines write it, with the current
 * state as the lambda's parameter (`updateState { state -> state.copy(...) }`): the state becomes
 * what it returns.
 */
internal fun <S> StateViewModel<S>.updateState(handler: (S) -> S) = updateState(newState = handler(getState()))
