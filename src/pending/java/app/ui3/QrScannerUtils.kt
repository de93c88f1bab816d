@file:JvmName("QrScannerUtils")

package app.ui3

import androidx.compose.runtime.n_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.effects.DisposeLambda
import app.taldezo.ContentLambda
import app.messaging.PreferenceEditor
import app.scanner.QrScannerScreenLambda
import app.ui.qrscan.CameraPreviewLambda
import app.ui.qrscan.QrScannerDefaults
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * This uses the runtime class of obj, so a subclass yields its own simple name rather than the
 * declared type's.
 */
fun createLogTag(obj: Any): PreferenceEditor =
    PreferenceEditor(obj::class.java.simpleName)

fun QrScannerScreen(
    scanMessage: q1.g_2,
    onQrScanned: (String) -> Unit,
    qrRetryScanFunctionConsumer: (() -> Unit) -> Unit,
    qrScanner: C0.g_2?,
    composer: n_2,
    changed: Int,
    defaults: Int
) {
    composer.b0(526216367)
    // Flags are computed only for parameters whose bits in changed are 0. Bits the caller already
    // set are kept as given.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(scanMessage)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.j(onQrScanned)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(qrRetryScanFunctionConsumer)) 256 else 128)
    }
    // With bit 8 of defaults set, the qrScanner argument is not compared: 0xc00 is or'ed in and
    // QrScannerDefaults.scannerContent is used instead.
    val useDefaultScanner = defaults and 8
    if (useDefaultScanner != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.j(qrScanner)) 2048 else 1024)
    }
    val effectiveQrScanner: C0.g_2?
    if ((dirty and 0x493) == 1170 && composer.C()) {
        composer.S()
        // On the skip path the argument is kept, not the default, and that value goes to the
        // stored lambda.
        effectiveQrScanner = qrScanner
    } else {
        effectiveQrScanner = if (useDefaultScanner != 0) QrScannerDefaults.scannerContent else qrScanner
        composer.Z(1849434622)
        // A single-thread executor is created only when M() returns k_2.a. Otherwise the stored
        // one is reused, so recomposition does not make a new executor.
        var executorValue = composer.M()
        val empty = androidx.compose.runtime.k_2.a
        if (executorValue == empty) {
            executorValue = Executors.newSingleThreadExecutor()
            composer.k0(executorValue)
        }
        // This throws ClassCastException if the stored value is not an ExecutorService.
        val executor = executorValue as ExecutorService
        composer.q(false)
        val effectKey = dd.z_2.a
        composer.Z(5004770)
        val executorChanged = composer.j(executor)
        var disposeValue = composer.M()
        // The lambda is rebuilt when j(executor) is true or nothing is stored, so the one given to
        // c_2.d always holds the current executor.
        if (executorChanged || disposeValue == empty) {
            disposeValue = DisposeLambda(13, executor)
            composer.k0(disposeValue)
        }
        val disposeEffect = disposeValue as (Any?) -> Any?
        composer.q(false)
        androidx.compose.runtime.c_2.d(effectKey, disposeEffect, composer)
        val localLifecycleOwner = composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.v_2
        val colorSchemeLocal = app.ralsarix.ui.X_2.a
        val primaryColor = (composer.l(colorSchemeLocal) as app.ralsarix.ui.W_2).a
        val modifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.d_2.c(
                G0.m_2.s,
                1.0f
            ),
            (composer.l(colorSchemeLocal) as app.ralsarix.ui.W_2).n,
            N0.I_2.a
        )
        FlagItemA(
            modifier,
            0.65f,
            QrScannerDefaults.overlayContent,
            C0.h_2.e(-1514531211, CameraPreviewLambda(
                onQrScanned,
                executor,
                qrRetryScanFunctionConsumer,
                localLifecycleOwner,
                primaryColor
            ), composer),
            C0.h_2.e(-791240778, ContentLambda(7, scanMessage, effectiveQrScanner), composer),
            composer,
            224640,
            2
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = QrScannerScreenLambda(scanMessage, onQrScanned, qrRetryScanFunctionConsumer, effectiveQrScanner, changed, defaults, 7)
    }
}
