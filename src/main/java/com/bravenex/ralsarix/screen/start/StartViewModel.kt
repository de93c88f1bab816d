/*
 * View model for the start screen with an empty Unit state. It exposes the navigator and UI state
 * holder that click handlers use, and defines the parcelable Scenario choices that select the
 * start text.
 */
package com.bravenex.ralsarix.screen.start

import android.os.Parcelable
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import kotlinx.parcelize.Parcelize

class StartViewModel(
    val appNavigator: ScreenNavigator,
    val dialogManager: UiStateHolder,
) : StateViewModel<Unit>(Unit) {

    sealed class Scenario: Parcelable {
        @Parcelize
        object Cmap: Scenario()
        @Parcelize
        object One : Scenario()
    }

}
