package app.camera3

import androidx.lifecycle.viewModelScope
import app.navigation.ScreenNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.lanlavel.state.LanlaVelSetupState
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * Holds a pending action slot and the regex used to validate scanned
 * camera QR content.
 *
 * The expected format is 4 upper-case letters or digits, '-', 6 digits,
 * '-', 5 upper-case letters or digits, ',', then a label of word
 * characters and dashes.
 */
class CameraQrViewModel(
    val dialogManager: UiStateHolder,
    val appResultHolder: LanlaVelSetupState,
    val appNavigator: ScreenNavigator,
) : StateViewModel<Unit>(Unit) {
    /**
     * Anchored at both ends, so extra text fails; e.g. "AB12-123456-CD345,Front-door" matches,
     * lower-case letters in the first three groups do not.
     */
    val qrPattern: Regex = Regex("^[A-Z0-9]{4}-\\d{6}-[A-Z0-9]{5},[\\w-]+$")
    var pendingAction: (() -> Unit)? = null

    /** Set once a code was taken, so the scanner's further frames of the same code start no second parse. */
    var isScanHandled: Boolean = false

    /** The camera permission question closed: the scanner takes the next code it reads. */
    fun scanQrSingleTime() {
        isScanHandled = false
    }

    /** The scanner read [code]: the first one is parsed (QrParseAction), later ones are ignored. */
    fun onQrCodeScanned(code: String) {
        if (isScanHandled) return
        isScanHandled = true
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = QrParseAction(code, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The scanner was closed without a code: back to the previous screen. */
    fun onCancelScanner() {
        appNavigator.navigateBack(null)
    }
}
