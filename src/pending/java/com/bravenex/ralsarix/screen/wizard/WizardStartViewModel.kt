package com.bravenex.ralsarix.screen.wizard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ble.BluetoothStateReceiver
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

class WizardStartViewModel(
    val appBluetoothManager: BluetoothStateReceiver,
    val appNavigator: ScreenNavigator,
    val dialogManager: UiStateHolder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Assigned once in init; construction fails if the arguments are missing or of another type.
     */
    val screen: Screen.WizardStart

    init {
        val key = "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__"
        val savedStateHandleArguments = savedStateHandle.get<Screen>(key)
        // A missing entry throws NullPointerException; a Screen of another subtype throws
        // ClassCastException on the cast.
        screen = (savedStateHandleArguments ?: throw NullPointerException(
            "savedStateHandle ${savedStateHandle} does not have screen arguments ${Screen.WizardStart::class.simpleName}"
        )) as Screen.WizardStart
    }
}
