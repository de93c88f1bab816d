/*
 * Sends the check-email screen's user to the report overview screen, built with default arguments.
 */
package app.abuse.ui

import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.pin.CheckEmailViewModel

private fun CheckEmailViewModel.checkEmailOverviewAction() {
    appNavigator.navigateTo(
        screen = Screen.ReportOverview(),
    )
}
