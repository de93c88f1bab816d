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
