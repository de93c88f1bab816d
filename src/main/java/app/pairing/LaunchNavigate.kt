package app.pairing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Checks [qrText] in the view model's scope ([NavigateOnScanContinuation]): a good code leaves for
 * the registration, a bad one sets the scan state's error. The scan screen's onQrScanned
 * (ForgotPasswordCallbacks' last branch).
 */
fun ScanViewModel.launchNavigate(qrText: String): Job =
    viewModelScope.launch { NavigateOnScanContinuation(this@launchNavigate, qrText)() }
