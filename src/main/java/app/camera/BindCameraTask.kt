package app.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService

/**
 * The QR scanner's camera binding (app.lock.ui.ActionLambda, the camera preview kind): once the
 * camera provider is ready, the back camera's preview is bound to [lifecycleOwner] and drawn into
 * [previewView]. [onQrScanned], [backgroundExecutor] and [onRetryScan] are the scanner's code
 * callback, its frame executor and its retry hook, kept for the frame analysis; [kind] is the
 * callers' variant (1: the scanner's preview).
 */
class BindCameraTask(
    private val providerFuture: ListenableFuture<ProcessCameraProvider>,
    private val previewView: PreviewView,
    val onQrScanned: Function1<Any?, Any?>,
    val backgroundExecutor: ExecutorService,
    val onRetryScan: Function1<Any?, Any?>,
    private val lifecycleOwner: LifecycleOwner,
    val kind: Int,
) : Runnable {

    init {
        // The code callback rides on the preview view, where the frame analysis (and a stand-in camera) hands codes on.
        previewView.tag = onQrScanned
    }

    override fun run() {
        // A phone without a usable camera (or camera service) shows an empty preview instead of failing.
        runCatching {
        val cameraProvider = providerFuture.get()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        // A previous binding of the same owner is dropped first, so a recomposition never binds twice.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview)
        }.onFailure { timber.log.Timber.w(it, "No camera for the QR scanner") }
    }
}
