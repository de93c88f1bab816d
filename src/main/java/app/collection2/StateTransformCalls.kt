package app.collection2

import app.viewmodel.StateViewModel

/**
 * Applies one of the merged state transforms (a `(Any?) -> Any?` such as app.ui2.StateTransform)
 * to the view model's current state, as the navigation actions pass them to updateState.
 */
@Suppress("UNCHECKED_CAST")
internal fun <S> StateViewModel<S>.updateState(transform: (Any?) -> Any?) = updateState { transform(this) as S }
