package app.pairing

import app.navigation.PopExtras
import com.bravenex.ralsarix.navigation.ClassNameUtils
import com.bravenex.ralsarix.navigation.Screen

class NavigateOnScanContinuation(
    private val viewModel: ScanViewModel,
    private val qrText: String,
) {
    /**
     * Checks if the QR code can be used to add a lock.
     *
     * If check is not successful, [ScanState.error] is set.
     * If the check is successful, the error is cleared and the app
     * navigates to the registration flow.
     *
     */
    suspend operator fun invoke() {
        // A null result means the code was accepted.
        val checkError = viewModel.validateScannedCode(qrText)
        if (checkError == null) {
            // Clears any earlier error before leaving, so a return to this screen shows no stale
            // message.
            viewModel.setState(ScanState(error = null))
            viewModel.appNavigator.navigateToWithPopExtras(
                screen = Screen.Registration(),
                popExtras = PopExtras(ClassNameUtils.simpleNameOf(Screen.Start::class)),
            )
        } else {
            // On failure the scanner stays open and only the error state changes.
            viewModel.setState(ScanState(error = checkError))
        }
    }
}
