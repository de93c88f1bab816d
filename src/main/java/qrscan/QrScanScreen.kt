package qrscan

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.auth.reset.ForgotPasswordCallbacks
import app.qrscan.QrScanViewModel
import app.ui3.QrScannerScreen
import com.bravenex.ralsarix.R

/**
 * The QR scan screen (Screen.QrScan) in the explicit-composer form that the destinations call
 * (DestinationRenderer 4, app.lock.alarm.ScreenContentLambda 1) with the view model they obtained.
 */
fun qrScanScreen(viewModel: QrScanViewModel, composer: Composer, changed: Int) {
    (@Composable { QrScanScreen(viewModel) } as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The camera scanner: a scanned text goes to ForgotPasswordCallbacks 14, which keeps a lock code of
 * the expected device for the screen before and goes back, or flags it as no lock code or as the
 * code of another device; a flagged code is explained in a dialog whose button scans again.
 */
@Composable
private fun QrScanScreen(viewModel: QrScanViewModel) {
    val state = viewModel.state.collectAsState().value
    val onQrScanned = remember(viewModel) { ForgotPasswordCallbacks(14, viewModel) }
    val onRetryFunction = remember(viewModel) { { retry: () -> Unit -> viewModel.retryScan = retry } }
    QrScannerScreen(
        AnnotatedString(stringResource(R.string.qr_code_scanner_title)),
        { code: String -> onQrScanned(code) },
        onRetryFunction,
        null,
        currentComposer,
        0,
        8,
    )
    if (state.showInvalid || state.showWrongDevice) {
        val retry = {
            viewModel.resetState()
            viewModel.retryScan?.invoke()
            Unit
        }
        AlertDialog(
            onDismissRequest = retry,
            confirmButton = { TextButton(onClick = retry) { Text(stringResource(R.string.general_button_retry)) } },
            text = { Text(stringResource(if (state.showInvalid) R.string.qr_code_invalid else R.string.qr_invalid)) },
        )
    }
}
