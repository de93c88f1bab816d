/*
 * Defines the form factor screen's button handlers, each of which reads the view model's current
 * live state and turns it into a reducer action, a retry or an upward navigation. Connection
 * status and the Unknown/Ejected check choose between the connected and disconnected action
 * variants.
 */
package app.formfactor

import android.content.Context
import app.firmware.StateReducer
import com.bravenex.xlockprotocol.dto.XLFormFactor
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Because the interface extends a function type, each instance can be passed wherever a (Context)
 * -> Unit callback is expected, and the sealed modifier fixes the set to these classes.
 */
sealed interface FormFactorActions : (Context) -> Unit {
    class RETRY_MESSAGES(private val viewModel: LockScreenViewModel) : FormFactorActions {
        override fun invoke(context: Context) {
            // retryMessages is a suspend call, so it runs in a coroutine bound to the view model's
            // lifetime, and invoke returns before it finishes.
            viewModel.viewModelScope.launch {
                viewModel.deviceViewModel.retryMessages()
            }
        }
    }

    class ACTION_BUTTON(private val viewModel: LockScreenViewModel) : FormFactorActions {
        override fun invoke(context: Context) {
            // This is a single snapshot, not a collection. For example, connected with Ejected
            // sends the connected FormFactorA, connected with any other form factor sends
            // FormFactorB, and disconnected sends the disconnected FormFactorA whatever the form
            // factor.
            val state = viewModel.liveState.value
            if (state.connected) {
                if (state.formFactor == XLFormFactor.Unknown || state.formFactor == XLFormFactor.Ejected) {
                    viewModel.updateState(
                        StateReducer.ConnectedSingleFormFactorAction.FormFactorA()
                    )
                } else {
                    viewModel.updateState(
                        StateReducer.ConnectedSingleFormFactorAction.FormFactorB()
                    )
                }
            } else {
                viewModel.updateState(
                    StateReducer.DisconnectedSingleFormFactorAction.FormFactorA()
                )
            }
        }
    }

    class CANCEL_CONFIRM(private val viewModel: LockScreenViewModel) : FormFactorActions {
        override fun invoke(context: Context) {
            viewModel.updateState(
                StateReducer.DisconnectedSingleFormFactorAction.CANCEL()
            )
        }
    }

    class ERROR_ACTION(private val viewModel: LockScreenViewModel) : FormFactorActions {
        override fun invoke(context: Context) {
            viewModel.appNavigator.navigateUp(null)
        }
    }

    class DROP_IN_AUX_ACTION(private val viewModel: LockScreenViewModel) : FormFactorActions {
        override fun invoke(context: Context) {
            val state = viewModel.liveState.value
            // This follows the same branching as ACTION_BUTTON, but Unknown or Ejected maps to
            // AuxPressed and other form factors map to FormFactorA.
            if (state.connected) {
                if (state.formFactor == XLFormFactor.Unknown || state.formFactor == XLFormFactor.Ejected) {
                    viewModel.updateState(
                        StateReducer.ConnectedDropInFormFactorAction.AuxPressed()
                    )
                } else {
                    viewModel.updateState(
                        StateReducer.ConnectedDropInFormFactorAction.FormFactorA()
                    )
                }
            } else {
                viewModel.updateState(
                    StateReducer.DisconnectedDropInFormFactorAction.AuxPressed()
                )
            }
        }
    }
}
