package app.ble

/** The scan failure reasons under the name the set-up error screen (SetupScreens) compares them by. */
typealias ScanFailure = ScanFailureReason
