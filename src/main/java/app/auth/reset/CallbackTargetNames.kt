package app.auth.reset

import androidx.lifecycle.viewModelScope
import app.navigation.AppNavigator
import app.pairing.ScanState
import app.pairing.ScanViewModel
import app.qrscan.QrScanViewModel
import app.result.AppResultHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The view models' members under the names ForgotPasswordCallbacks reads them by.
 */

/** The QR scan screen's arguments. */
val QrScanViewModel.screenArguments: Screen.QrScan get() = screen

/**
 * The serial of the one lock whose code the scan accepts, null when any code is accepted. GUESS:
 * the lock named by the screen's unlockTouchId argument.
 */
val Screen.QrScan.serial: String? get() = unlockTouchId

/** The holder the scanned code is left in for the screen the scan returns to. */
val QrScanViewModel.setup: AppResultHolder get() = appResultHolder

/** The scan screen's navigator. */
val QrScanViewModel.navigator: AppNavigator get() = appNavigator

/**
 * Checks the scanned [codeText] in the view model's scope: the check's error, or none, becomes
 * the screen's state, and a valid code is handed on through [ScanViewModel.onResult].
 */
fun ScanViewModel.launchNavigate(codeText: String): Job = viewModelScope.launch {
    val error = validateScannedCode(codeText)
    setState(ScanState(error))
    if (error == null) onResult?.invoke()
}
