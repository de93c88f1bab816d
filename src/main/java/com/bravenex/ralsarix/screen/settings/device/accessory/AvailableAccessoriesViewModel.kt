package com.bravenex.ralsarix.screen.settings.device.accessory

import accessory.ui.LockState
import androidx.lifecycle.SavedStateHandle
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import app.database.dao.BridgeDao
import app.errors.ErrorMessageResolver
import app.navigation.ScreenNavigator
import app.sync2.BridgeUseCase as BridgeRepository
import app.viewmodel.StateViewModel

/**
 * Carries only the lock from the screen arguments into LockState.
 */
class AvailableAccessoriesViewModel(
    internal val appNavigator: ScreenNavigator,
    internal val dialogManager: UiStateHolder,
    internal val bridgeDao: BridgeDao,
    private val bridgeUseCase: BridgeRepository,
    internal val obteLioCache: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle
) : StateViewModel<LockState>(savedStateHandle.toState()) {
    /** The bridge use case under the name the bridge-link job calls it by (accessory.ui.bridgeLinkCoroutine). */
    internal val bridgeLinkUseCase: BridgeRepository get() = bridgeUseCase

    /** The state (the lock whose accessories are shown), as the bridge link and select jobs read it. */
    val lockStateFlow get() = liveState

    companion object {
        /**
         * Throws when the AvailableAccessories arguments are missing, so the screen cannot open
         * without them.
         */
        private fun SavedStateHandle.toState() = get<Screen.AvailableAccessories>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__").let {
            if (it == null) {
                throw NullPointerException(
                    "savedStateHandle $this does not have screen arguments ${Screen.AvailableAccessories::class.simpleName}"
                )
            }
            LockState(it.lockDto)
        }
    }
}
