/*
 * Gives its screen the navigator and the BordoUseFingerprint screen arguments, which are read once
 * from the saved state at construction.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bravenex.ralsarix.navigation.Screen
import app.navigation.ScreenNavigator

class BordoUseFingerprintViewModel(

    val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,

    ) : ViewModel() {

    /**
     * Throws when the key holds no arguments, and the cast throws a ClassCastException when the
     * arguments belong to another screen.
     */
    val screen: Screen.BordoUseFingerprint =
        (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments " +
                    Screen.BordoUseFingerprint::class.simpleName
            )) as Screen.BordoUseFingerprint
}
