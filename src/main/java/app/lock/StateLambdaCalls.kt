package app.lock

import app.viewmodel.StateViewModel

// The merged state lambdas of the lock screens (one class whose kind picks the state type it
// updates, e.g. app.lock.ui4.StateFactoryLambda, app.firmware.StateReducer) applied to a view
// model's current state, as their callers hand them to updateState and modifyState.

/** Replaces the state with what [handler] makes of the current one. */
@Suppress("UNCHECKED_CAST")
@JvmName("updateStateWithLambda")
fun <S> StateViewModel<S>.updateState(handler: Function1<*, *>) =
    updateState { (handler as (Any?) -> Any?)(this) as S }

/** [updateState] under the name the lock settings screen calls it by. */
fun <S> StateViewModel<S>.modifyState(handler: Function1<*, *>) = updateState(handler)
