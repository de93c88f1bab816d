package app.auth.reset

import app.viewmodel.StateViewModel

/**
 * Applies one of the app's merged state updaters (ForgotPasswordStateUpdate,
 * RepeatedPasswordUpdate, DatabaseOperation's state kinds), the form the password and registration
 * callbacks hand to setState: [update] gets the current state and returns the new one, which must
 * be of the view model's state type.
 */
@Suppress("UNCHECKED_CAST")
fun <S> StateViewModel<S>.setState(update: (Any?) -> Any?) {
    stateFlow.value = update(stateFlow.value) as S
}
