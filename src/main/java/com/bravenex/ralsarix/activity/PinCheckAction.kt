/*
 * Decides between PIN entry and pending links. With a PIN set it may route to AskPin; without one
 * it passes the saved "linkInvitation" entry to handleParsedIntent unforced.
 */
package com.bravenex.ralsarix.activity

import app.navigation.destinations.BaseActivity
import com.bravenex.ralsarix.navigation.Screen

internal suspend fun BaseActivity.checkPinOnStart() {
    if (pinUseCase.hasPin()) {
        // AskPin replaces the stack only when a Home route exists, and with a PIN set no pending
        // link is handled in this branch.
        if (appNavigator.hasRoute(Screen.Home::class)) {
            appNavigator.navigateFresh(Screen.AskPin)
        }
    } else {
        activityViewModel.savedState.get<ActivityViewModel.ParseIntentResult>("linkInvitation")?.let { pendingIntent ->
            activityViewModel.handleParsedIntent(pendingIntent, false)
        }
    }

    // A pending PIN reset link is handled whether or not a PIN is set
    val pendingIntent = activityViewModel.savedState.get<ActivityViewModel.ParseIntentResult>("linkInvitation")
    if (pendingIntent is ActivityViewModel.ParseIntentResult.ResetPin) {
        activityViewModel.handleParsedIntent(pendingIntent, false)
    }
}
