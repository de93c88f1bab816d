package screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.pairing.ScanError
import app.pairing.ScanViewModel
import app.pairing.launchNavigate
import app.ui3.QrScannerScreen
import app.ui3.annotatedStringResource
import com.bravenex.ralsarix.R

/**
 * The lock scan of the wizard (Screen.WizardScan), written from its callers (DestinationRenderer 0,
 * the alarm's ScreenContentLambda 3) in their explicit-composer form: the camera scanner; each
 * scanned code is checked by the view model ([launchNavigate]); a rejected code shows its reason
 * in a dialog whose button clears the error and runs the scanner's retry (kept as onResult), as
 * ScreenActionDispatcher 23/24 do.
 */
object UpdateAfterDelayContinuation {
    @JvmStatic
    fun scanScreen(viewModel: ScanViewModel, composer: Composer, changed: Int) {
        (@Composable { ScanContent(viewModel) } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun ScanContent(viewModel: ScanViewModel) {
        val onQrScanned: (String) -> Unit = { code -> viewModel.launchNavigate(code) }
        val keepRetry: (() -> Unit) -> Unit = { retry -> viewModel.onResult = retry }
        QrScannerScreen(annotatedStringResource(R.string.qr_code_scanner_title), onQrScanned, keepRetry, null, androidx.compose.runtime.currentComposer, 0, 8)
        val state by viewModel.liveState.collectAsState()
        val error = state.error ?: return
        val retry: () -> Unit = {
            viewModel.updateState(viewModel.liveState.value.copy(null))
            viewModel.onResult?.invoke()
        }
        AlertDialog(
            onDismissRequest = retry,
            confirmButton = { TextButton(onClick = retry) { Text(stringResource(R.string.ok)) } },
            text = { Text(stringResource(messageOf(error))) },
        )
    }

    /** The text of each reason, the QR check's texts by reason (as the registration scan shows them). */
    private fun messageOf(error: ScanError): Int = when (error) {
        ScanError.InvalidQr -> R.string.qr_code_scan_code0_title_7f110999
        ScanError.UnsupportedDevice -> R.string.qr_code_scan_code1_title_7f110995
        ScanError.LoginRequired -> R.string.qr_code_scan_code2_title_7f110997
        ScanError.Duplicate -> R.string.qr_code_scan_code3_title_7f11099c
        ScanError.BridgeNoCompatibleLock -> R.string.qr_code_scan_code4_title_7f11099d
        ScanError.SerialNotKnown -> R.string.qr_code_scan_code5_title_7f110420
        ScanError.ProfessionalNotAllowed -> R.string.qr_code_scan_code7_title_7f11099a
        ScanError.ServerError -> R.string.qr_code_scan_code8_title_7f11099b
        else -> R.string.qr_code_invalid
    }
}
