/*
 * Builds a QR scanning screen. A single-thread executor is remembered across recompositions, and a
 * DisposableEffect built over it is tied to the composition. The executor goes to a camera preview
 * lambda together with the scan callback, the retry consumer, the lifecycle owner and the primary
 * color. QrScannerLayout lays out that preview, the default overlay and the scan-message content.
 * createLogTag wraps Guava's toStringHelper.
 */
@file:JvmName("QrScannerUtils")

package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import app.effects.DisposeLambda
import app.taldezo.ContentLambda
import com.google.common.base.MoreObjects
import app.scanner.QrScannerScreenLambda
import app.ui.qrscan.CameraPreviewLambda
import app.ui.qrscan.QrScannerDefaults
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The helper's output starts with obj's simple class name.
 */
fun createLogTag(obj: Any): MoreObjects.ToStringHelper =
    MoreObjects.toStringHelper(obj)

fun QrScannerScreen(
    scanMessage: androidx.compose.ui.text.AnnotatedString,
    onQrScanned: (String) -> Unit,
    qrRetryScanFunctionConsumer: (() -> Unit) -> Unit,
    qrScanner: androidx.compose.runtime.internal.ComposableLambda?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(526216367)
    // For each argument, the composer is only asked when the caller's bits for that slot are 0.
    // Otherwise the caller's bits are trusted as they are.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(scanMessage)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onQrScanned)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(qrRetryScanFunctionConsumer)) 256 else 128)
    }
    // Bit 8 of defaults means qrScanner was omitted. Its slot is then forced to 0xc00, which masks
    // to 0x400 and counts as unchanged.
    val useDefaultScanner = defaults and 8
    if (useDefaultScanner != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(qrScanner)) 2048 else 1024)
    }
    val effectiveQrScanner: androidx.compose.runtime.internal.ComposableLambda?
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        // The value passed in is kept here, so the restart lambda stores the same scanner.
        effectiveQrScanner = qrScanner
    } else {
        effectiveQrScanner = if (useDefaultScanner != 0) QrScannerDefaults.scannerContent else qrScanner
        composer.startReplaceGroup(1849434622)
        // A single-thread executor is created only when rememberedValue() returns Composer.Empty. Otherwise the stored
        // one is reused, so recomposition does not make a new executor.
        var executorValue = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (executorValue == empty) {
            executorValue = Executors.newSingleThreadExecutor()
            composer.updateRememberedValue(executorValue)
        }
        val executor = executorValue as ExecutorService
        composer.endReplaceGroup()
        // The effect is keyed on the constant Unit. It starts once when entering composition and
        // is disposed when leaving it. A new stored lambda does not restart it.
        val effectKey = Unit
        composer.startReplaceGroup(5004770)
        val executorChanged = composer.changedInstance(executor)
        var disposeValue = composer.rememberedValue()
        // The lambda is rebuilt when changedInstance(executor) is true or nothing is stored, so the one given to
        // DisposableEffect always holds the current executor.
        if (executorChanged || disposeValue == empty) {
            disposeValue = DisposeLambda(13, executor)
            composer.updateRememberedValue(disposeValue)
        }
        val disposeEffect = disposeValue as (Any?) -> Any?
        composer.endReplaceGroup()
        (@androidx.compose.runtime.Composable { androidx.compose.runtime.DisposableEffect(effectKey, disposeEffect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        // Read from the composition and given to the camera preview lambda.
        val localLifecycleOwner = composer.consume(androidx.lifecycle.compose.LocalLifecycleOwner) as androidx.lifecycle.LifecycleOwner
        val colorSchemeLocal = app.ui4.ColorSchemeCalls.local
        // The color scheme is read twice: primary goes to the preview and background fills the
        // modifier.
        val primaryColor = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).primary
        val modifier = androidx.compose.ui.Modifier.fillMaxSize(
                1.0f
            ).background(
            (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).background,
            androidx.compose.ui.graphics.RectangleShape
        )
        QrScannerLayout(
            modifier,
            0.65f,
            QrScannerDefaults.overlayContent,
            app.compose.ComposableLambdaCalls.rememberComposableLambda(-1514531211, CameraPreviewLambda(
                onQrScanned,
                executor,
                qrRetryScanFunctionConsumer,
                localLifecycleOwner,
                primaryColor
            ), composer),
            app.compose.ComposableLambdaCalls.rememberComposableLambda(-791240778, ScanMessageContent(7, scanMessage, effectiveQrScanner), composer),
            composer,
            224640,
            2
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The lambda stores effectiveQrScanner together with the original defaults. When bit 8 was
        // set, a restart picks QrScannerDefaults.scannerContent again.
        scope.updateScope(QrScannerScreenLambda(scanMessage, onQrScanned, qrRetryScanFunctionConsumer, effectiveQrScanner, changed, defaults, 7))
    }
}
