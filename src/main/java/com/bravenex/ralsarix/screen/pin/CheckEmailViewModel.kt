/*
 * Keeps the check-email screen's state and turns its two button clicks into navigation. The state
 * is the email address and whether a PIN or password reset is in progress, read once from the
 * screen arguments in the SavedStateHandle. The clicks lead to entering the emailed code or to
 * help and support.
 */
package com.bravenex.ralsarix.screen.pin

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import app.abuse.ui.checkEmailNavigateAction

/**
 * The arguments are required: if the default screen-arguments key holds no Screen.CheckEmail,
 * construction fails with a NullPointerException.
 */
class CheckEmailViewModel(
    internal val appNavigator: ScreenNavigator,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<CheckEmailViewModel.State>(
    (savedStateHandle.get<Screen.CheckEmail>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException(
            "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.CheckEmail::class.simpleName}"
        )).let {
        State(
            it.email,
            it.scenario,
        )
    }) {
    data class State(val email: String, val scenario: Scenario)

    /** Moves on to entering the emailed code (checkEmailNavigateAction picks the screen by scenario). */
    fun onEnterCodeManuallyClicked() = checkEmailNavigateAction()

    fun onHelpClicked() = appNavigator.navigateTo(Screen.HelpAndSupport)

    sealed interface Scenario : Parcelable {
        @Parcelize
        data object PinReset : Scenario

        @Parcelize
        data object PasswordReset : Scenario
    }
}
