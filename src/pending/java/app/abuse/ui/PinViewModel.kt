package app.abuse.ui

import app.navigation.ScreenNavigator
import app.sync2.PinManager as SecurityRepository
import app.settings.SettingsRepository
import app.viewmodel.StateViewModel

/**
 * Holds the state of the PIN entry flow.
 */
class PinViewModel(
    val appSettingsStore: SettingsRepository, val appNavigator: ScreenNavigator, val repository: SecurityRepository,
) : StateViewModel<PinState>(PinState("", "", showSuccess = false))
