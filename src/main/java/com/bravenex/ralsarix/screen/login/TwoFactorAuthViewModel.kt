/*
 * Holds the dependencies and PinState for the two-factor flow. submitCode in the same package
 * reads and updates this state through these members.
 */
package com.bravenex.ralsarix.screen.login

import app.adapter.ObjectAdapter
import app.sync2.LoginUseCase
import com.bravenex.ralsarix.manager.UiStateHolder
import app.errors.ErrorMessageResolver
import app.util.Holder
import app.navigation.ScreenNavigator
import app.login.PinState
import app.viewmodel.StateViewModel

/**
 * Starts with an empty pin, no error and not loading, so the continue button starts disabled.
 */
internal class TwoFactorAuthViewModel(
    val authRepository: LoginUseCase,
    val eventChannel: ObjectAdapter,
    val resultStore: Holder,
    val dialogManager: UiStateHolder,
    val appNavigator: ScreenNavigator,
    val analyticsTracker: ErrorMessageResolver,
) : StateViewModel<PinState>(
    PinState(pin = "", error = null, isLoading = false)
) {

    /**
     * Null until assigned. In this code, only the expired-session retry assigns it.
     */
    var sessionToken: String? = null

}
