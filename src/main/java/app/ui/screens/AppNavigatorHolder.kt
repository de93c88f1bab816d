package app.ui.screens

import app.navigation.ScreenNavigator

/**
 * The receiver of ScreenActionDispatcher kind 0: the firmware update dialog's view model, whose
 * onDialogFirmwareSkipClicked reference (app.ui3 FirmwareDialogs) is that kind; skipping goes back.
 */
internal typealias AppNavigatorHolder = FirmwareUpdateViewModel

/** The firmware update view model's navigator under the name kind 0 reads. */
internal val AppNavigatorHolder.appNavigator: ScreenNavigator get() = skipNavigator
