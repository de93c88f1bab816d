/*
 * Holds the reset-PIN screen's state, which starts with both fields empty and no success shown,
 * together with the navigator, PIN repository and setup state holder passed in at construction.
 */
package app.abuse.ui

import app.navigation.ScreenNavigator
import app.sync2.PinManager as SecurityRepository
import app.viewmodel.StateViewModel
import app.lanlavel.state.LanlaVelSetupState

internal class PinResetViewModel(
    val appNavigator: ScreenNavigator,
    val repository: SecurityRepository,
    val appResultHolder: LanlaVelSetupState,
) : StateViewModel<PinResetState>(
    initialState =
        PinResetState(
            pin = "",
            repeatedPin = "",
            showSuccess = false,
        ),
)
