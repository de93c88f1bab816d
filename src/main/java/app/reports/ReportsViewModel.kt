package app.reports

import app.devicelist.ui.DevicesViewModel
import app.navigation.ScreenNavigator

/**
 * The reports list's view model under the name the bound callbacks (ScreenCallbacks kind 9, a
 * report picked from the list) give it: DevicesViewModel holds the reports and opens the one picked.
 */
typealias ReportsViewModel = DevicesViewModel

/** The list's navigator under the name those callbacks read. */
val ReportsViewModel.navigator: ScreenNavigator
    get() = appNavigator
