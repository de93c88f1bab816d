package app.abuse.ui

import app.navigation.ScreenNavigator
import app.sync2.PinManager as SecurityRepository
import app.viewmodel.StateViewModel

/**
 * Starts with all three PIN fields empty and no invalid flag set.
 */
internal class PinChangeViewModel(
    val repository: SecurityRepository,
    val appNavigator: ScreenNavigator,
) : StateViewModel<PinChangeState>(
    initialState =
        PinChangeState(
            currentPin = "",
            newPin = "",
            newRepeatedPin = "",
            isCurrentPinInvalid = false,
        ),
)
{
    /* The change-PIN screen's fields (PinScreens.PinSetupScreen binds them). */

    /** The current PIN as typed; a new entry clears the mark of a wrong current PIN. */
    fun onCurrentPinEntered(pin: String) = setState(state.value.copy(currentPin = pin, isCurrentPinInvalid = false))

    /** The new PIN as typed. */
    fun onNewPinEntered(pin: String) = setState(state.value.copy(newPin = pin))

    /** The repetition of the new PIN as typed. */
    fun onRepeatedPinEntered(pin: String) = setState(state.value.copy(newRepeatedPin = pin))

    /** The save button: checks the current PIN and stores the new one (loadPinChange). */
    fun onSaveClicked() = loadPinChange()
}
