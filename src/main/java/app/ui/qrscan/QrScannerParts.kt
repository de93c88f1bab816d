package app.ui.qrscan

import android.content.Context
import android.view.View
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import app.lock.ui.ActionLambda
import java.util.concurrent.ExecutorService

/** The QR scanner's default pieces (app.ui3.QrScannerScreen). */
object QrScannerDefaults {
    /** The content under the scan message when the caller gives none: the scanner's (empty) core content. */
    val scannerContent: ComposableLambda = composableLambdaInstance(-1514531212, false,
        // A ComposableLambdaImpl refuses Kotlin's Function3 cast in the outer lambda's invoke: its own invoke runs it.
        { scope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int ->
            (QrScanLambda.qrScanCoreContent as ComposableLambda).invoke(scope, composer, changed)
        })

    /** Drawn over the camera preview: the square the code is held in. */
    val overlayContent: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Box(Modifier.size(220.dp).border(2.dp, Color.White, RoundedCornerShape(12.dp)))
        }
    }
}

/**
 * The QR scanner's camera preview: the back camera's preview view (app.lock.ui.ActionLambda kind 3
 * builds it and binds the camera to [lifecycleOwner]), framed in the theme's [primaryColor].
 */
class CameraPreviewLambda(
    private val onQrScanned: (String) -> Unit,
    private val executor: ExecutorService,
    private val qrRetryScanFunctionConsumer: (() -> Unit) -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val primaryColor: Color,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            val factory = ActionLambda(onQrScanned, executor, qrRetryScanFunctionConsumer, lifecycleOwner, 3) as (Context) -> View
            AndroidView(factory = factory, modifier = Modifier.fillMaxSize().border(2.dp, primaryColor))
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
