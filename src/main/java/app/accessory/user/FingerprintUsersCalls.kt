package app.accessory.user

import app.accessory.sync2.AccessoryLock
import com.bravenex.ralsarix.screen.settings.device.accessory.user.FingerprintUsersViewModel
import com.bravenex.xlock.XLockSession

/*
 * The getter forms that FingerprintScanLauncher and FingerprintMappingCleaner call on the scanner
 * users' view model and on the accessory's session (Kotlin can't call a property as getX()).
 */
internal fun FingerprintUsersViewModel.getAccessoryControllerFactory() = accessoryControllerFactory

internal fun FingerprintUsersViewModel.getAccessory() = accessory

internal fun FingerprintUsersViewModel.getAppNavigator() = appNavigator

internal fun FingerprintUsersViewModel.getDialogManager() = dialogManager

/** The accessory's protocol session, its Bluetooth connection (batteryStatus). */
internal fun AccessoryLock.getSession(): XLockSession = batteryStatus

/** An alert with one string resource and a plain OK button (no action on the button). */
internal fun com.bravenex.ralsarix.manager.UiStateHolder.showAlertResource(@androidx.annotation.StringRes text: Int) =
    showAlertResource(text, null)

/**
 * The sync screen in the named form FingerprintScanLauncher builds it: [nestedScenario] is the sync
 * screen's scenario and [nestedScreen] the screen that opens once the accessory is synced.
 */
internal fun com.bravenex.ralsarix.navigation.Screen.Companion.EnsureAccessorySynced(
    serial: String,
    nestedScenario: com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel.Scenario,
    nestedScreen: com.bravenex.ralsarix.navigation.Screen?,
) = com.bravenex.ralsarix.navigation.Screen.EnsureAccessorySynced(serial, nestedScenario, nestedScreen)

/** The default sync scenario in the call form FingerprintScanLauncher writes it (`Default()`): the object itself. */
internal operator fun com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel.Scenario.Default.invoke() = this
