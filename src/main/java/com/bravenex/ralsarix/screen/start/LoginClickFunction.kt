/*
 * Click handler that navigates the start screen's view model to Screen.Login with false.
 */
package com.bravenex.ralsarix.screen.start

import com.bravenex.ralsarix.navigation.Screen

class LoginClickFunction(private val receiver: StartViewModel): () -> Unit {
    override fun invoke() {
        receiver.appNavigator.navigateTo(Screen.Login(false))
    }
}
