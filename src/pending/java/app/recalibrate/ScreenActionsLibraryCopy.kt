// Library copy (stays out of the build): Compose UI androidx.compose.ui.platform.AndroidComposeView's function references (getContentCaptureSessionCompat via ViewCompatShims; onClearFocusForOwner; the focus owner's focus lookup)
package app.recalibrate

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import app.capturesession.CaptureSessionWrapper
import app.captureshim.ContentCaptureApi29
import app.owner.OwnerView
import app.viewshim.ContentCaptureApi30

/**
 * Cases 12 to 14 of ScreenActions, moved here unchanged: they are Compose UI's own function references
 * on AndroidComposeView (content capture session lookup and the focus owner's callbacks).
 */
private class ScreenActionsLibraryCases(private val switchId: Int, private val receiver: Any) : () -> Any? {
    override operator fun invoke(): Any? {
        when (switchId) {
            12 -> {
                // Returns null below API 29, or when the view has no content capture session.
                val view = this.receiver as View
                var captureSession: CaptureSessionWrapper? = null
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 30) {
                    // On API 30 and above the view is marked important for content capture before
                    // its session is fetched.
                    ContentCaptureApi30.setImportantForContentCapture(view)
                }
                if (sdkInt >= 29) {
                    val session: ContentCaptureSession? = ContentCaptureApi29.getContentCaptureSession(view)
                    if (session != null) {
                        captureSession = CaptureSessionWrapper(session, view)
                    }
                }
                return captureSession
            }
            13 -> {
                (this.receiver as OwnerView).apply {
                    if (!isFocused && !hasFocus()) {
                        if (hasFocus()) {
                            val focus = findFocus()
                            if (focus != null) {
                                focus.clearFocus()
                            }
                            clearFocus()
                        }
                    } else {
                        clearFocus()
                    }
                }
                return Unit
            }
            14 -> {
                // This case hands back whatever resolveFocus returns instead of Unit.
                return (this.receiver as OwnerView).resolveFocus()
            }
        }
        return Unit
    }
}
