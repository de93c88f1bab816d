package com.bravenex.ralsarix.screen.wizard.bordo

import android.content.Context

/**
 * The buttons of the add-fingerprint error sheets (scenarioCoroutine, connectCoroutine): going back
 * leaves the screen; waiting for the connection runs the connect step again.
 */
internal class AddFingerprintCallbacks(private val viewModel: AddFingerprintViewModel) {

    fun goToPreviousScreen(context: Context) {
        viewModel.appNavigator.dispatchPop(null)
    }

    fun waitForConnect(context: Context) {
        viewModel.startFlow()
    }
}

/** The sheet buttons' actions for this view model, under the name the coroutines read them by. */
internal val AddFingerprintViewModel.callbacks: AddFingerprintCallbacks get() = AddFingerprintCallbacks(this)
