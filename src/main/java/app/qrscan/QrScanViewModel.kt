package app.qrscan

import androidx.lifecycle.SavedStateHandle

import app.navigation.AppNavigator
import app.result.AppResultHolder
import app.viewmodel.StateViewModel

import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

class QrScanViewModel(
    val appNavigator: AppNavigator,
    val appResultHolder: AppResultHolder,
    val dialogManager: UiStateHolder,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<QrScanState>(QrScanState(false, false)) {
    /**
     * Read once at construction: a missing key throws NullPointerException, and any Screen other
     * than QrScan throws ClassCastException.
     */
    val screen: Screen.QrScan = run {
        val currentScreen =
            savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException(
                    "savedStateHandle $savedStateHandle does not have screen arguments " +
                        Screen.QrScan::class.simpleName
                )
        currentScreen as Screen.QrScan
    }

    var onResult: (() -> Unit)? = null

    /** The arguments, the result holder and the navigator under the names the scan callback (ForgotPasswordCallbacks 14) reads. */
    val screenArguments: Screen.QrScan get() = screen
    val setup: AppResultHolder get() = appResultHolder
    val navigator: AppNavigator get() = appNavigator

    /** Turns the scanner back on after a refused code (QrScannerScreen hands it over). */
    var retryScan: (() -> Unit)? = null

    fun onDigitalKeycardAccessClicked() {
        // State is reset before the callback runs; with onResult null, only the reset happens.
        setState(QrScanState(false, false))
        onResult?.invoke()
    }

    /** Back to the state the scan starts with (the screen's dismiss and retry actions). */
    fun resetState() = setState(QrScanState(false, false))
}
