/*
 * Holds the PIN entry screen's state, which starts empty and valid, the repository and navigator
 * that the submit logic uses, and a count of misses.
 */
package app.abuse.ui

import app.navigation.ScreenNavigator
import app.sync2.PinManager as SecurityRepository
import app.viewmodel.StateViewModel

internal class PinEntryViewModel(
    val repository: SecurityRepository,
    val appNavigator: ScreenNavigator,
) : StateViewModel<PinEntryState>(
    initialState =
        PinEntryState(
            pin = "",
            invalidPin = false,
        ),
) {
    var failedAttempts: Int = 0
}
