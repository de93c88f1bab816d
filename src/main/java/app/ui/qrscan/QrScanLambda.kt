package app.ui.qrscan

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Holds three composable slots for column content, and each of them renders nothing.
 */
internal object QrScanLambda {
    val qrScanScreen: @Composable ColumnScope.() -> Unit = {}
    val qrScanScreenPreview: @Composable ColumnScope.() -> Unit = {}
    val qrScanCoreContent: @Composable ColumnScope.() -> Unit = {}
}
