package app.ui.screens

import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLProduct

/*
 * Screen arguments under the names this package's screens read them by.
 */

/**
 * Whether the update screen shows the digital keycard information: the screen's Boolean
 * (ViewModelActions builds it with showDigitalKeycardInformation in that place).
 */
val Screen.FirmwareUpdateAvailable.flag: Boolean get() = required

/** The product whose battery the low-battery screen is about. */
val Screen.LowBattery.battery: XLProduct get() = xlProduct
