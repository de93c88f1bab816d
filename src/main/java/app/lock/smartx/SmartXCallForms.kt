package app.lock.smartx

import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.navigation.Screen

/**
 * StateViewModel.updateState in the form SmartXViewModel writes it, with the current state as the
 * lambda's parameter (`updateState { state -> state.copy(...) }`): the state becomes what it returns.
 */
internal fun <S> StateViewModel<S>.updateState(handler: (S) -> S) = updateState(newState = handler(getState()))

/** The lock of the SmartX settings screen, under the name SmartXViewModel reads it by (lockDto). */
internal val Screen.SmartXConfiguration.smartXDto: SmartXDto get() = lockDto
