@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.scanner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.AnnotatedString
import app.ui3.QrScannerScreen

/**
 * Restart lambda of the QR scanner screen: the composer calls it to compose the screen again with
 * the same arguments, the caller's changed flags and its defaults mask. kind 7 restarts
 * QrScannerScreen.
 */
class QrScannerScreenLambda(
    private val scanMessage: AnnotatedString,
    private val onQrScanned: (String) -> Unit,
    private val qrRetryScanFunctionConsumer: (() -> Unit) -> Unit,
    private val qrScanner: ComposableLambda?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            7 -> QrScannerScreen(
                scanMessage, onQrScanned, qrRetryScanFunctionConsumer, qrScanner, composer,
                updateChangedFlags(changed or 1), defaults,
            )
            else -> throw IllegalArgumentException("unknown restart kind $kind")
        }
    }
}
