/*
 * Click handler that opens the registration screen through the activity view model's navigator,
 * after reading a possible link invitation from the activity's saved state.
 */
package com.bravenex.ralsarix.screen.start

import com.bravenex.ralsarix.activity.ActivityViewModel
import com.bravenex.ralsarix.activity.ActivityViewModel.ParseIntentResult
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.invoke

class RegistrationClickFunction(
    private val receiver: ActivityViewModel
) : () -> Unit {
    override fun invoke() {
        // If the entry is missing or holds a different ParseIntentResult type, the safe cast
        // yields a null invitation.
        receiver.state.get<ParseIntentResult?>("linkInvitation").let { linkInvitation ->
            val invitation = (linkInvitation as? ParseIntentResult.Invitation)?.invitation
            if (invitation != null) {
                receiver.appNavigator.navigateTo(Screen.Registration())
            } else {
                receiver.appNavigator.navigateTo(Screen.Registration())
            }
        }
    }
}
