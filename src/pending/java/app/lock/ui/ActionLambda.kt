package app.lock.ui

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import app.camera.AccountImages
import app.camera.BindCameraTask
import app.account.ui.ListIndexLambda
import app.compose.ScreenContentLambda
import app.profile.ProfileScreenState
import app.profile.ReportItemContent
import app.web.StateWebChromeClient
import app.web.StateWebViewClient
import app.ui3.X5_2
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.AuthData
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One Function1 whose behaviour is chosen by caseIndex. The four captured slots are cast
 * differently in each case, so building it with the wrong types for its caseIndex only fails with
 * ClassCastException when it is invoked.
 */
class ActionLambda(
    val first: Any?, val second: Any?,
    val third: Any?, val fourth: Any?, val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Any caseIndex other than 0 to 4 falls through to the WebView case.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val offset = p1 as Float
            val state = second as a0.w
            val density = fourth as androidx.compose.ui.unit.Density
            val animatable = third as X.w
            (first as CoroutineScope).launch(
                block = SnapToTargetAnimation(state, offset, animatable, density, null) as suspend CoroutineScope.() -> Unit
            )
            Unit
        }

        1 -> {
            val index = p1 as Int
            val text = first as q1.g_2
            val firstRange = ed.l_2.C(text.b(second as String, index, index)) as q1.e_2?
            val onAnnotation = fourth as Function2<Any?, Any?, Any?>
            // Each tag lookup may return null. The callback fires once for each tag that matches
            // at this index, so up to twice, and always in first-then-third order.
            if (firstRange != null) {
                onAnnotation.invoke(firstRange.d, firstRange.a)
            }
            val secondRange = ed.l_2.C(text.b(third as String, index, index)) as q1.e_2?
            if (secondRange != null) {
                onAnnotation.invoke(secondRange.d, secondRange.a)
            }
            Unit
        }

        2 -> {
            val settings = p1 as AppSettings
            // Returns a new settings value with auth data and API key replaced. The incoming
            // settings object is not modified.
            settings.copy(authData = AuthData(first as String, second as String, third as String), userApiKey = fourth as String)
        }

        3 -> {
            val onLoadFinished = first as Function1<Any?, Any?>
            val backgroundExecutor = second as ExecutorService
            val onLoadStarted = third as Function1<Any?, Any?>
            val lifecycleOwner = fourth as androidx.lifecycle.v_2
            val context = p1 as Context
            val previewView = O.k_2(context)
            previewView.setImplementationMode(O.h_2.COMPATIBLE)
            val cameraProvider = N.e_2.g
            // Reuses the pending initialization future or starts a new one
            val initFuture = synchronized(cameraProvider.a) {
                var pending = cameraProvider.b
                if (pending == null) {
                    pending = X5_2.a(Ga.g_2(6, cameraProvider, y.q_2(context)))
                    cameraProvider.b = pending
                }
                pending
            }
            val providerFuture = D.i.f(initFuture, X6.c_2(3, E0.i(14, N.d_2(context, 0))), app.ui3.U0_2.a())
            providerFuture.a(
                BindCameraTask(providerFuture, previewView, onLoadFinished, backgroundExecutor, onLoadStarted, lifecycleOwner, 1),
                R1.b_2.c(context),
            )
            // The preview view is returned at once, while binding is handed to providerFuture, so
            // the camera may not be bound yet when the view is first shown.
            previewView
        }

        4 -> {
            val scope = p1 as h0.i
            val callbackV = second as Function0<Any?>
            val callbackW = third as Function0<Any?>
            val state = first as ProfileScreenState
            h0.i.p(scope, androidx.compose.runtime.internal.composableLambdaInstance(-1821221738, true, ScreenContentLambda(state, callbackV, callbackW, 24)))
            val names = AccountImages.images
            val size = names.size
            val indexed = ListIndexLambda(3, names)
            val onSelect = fourth as Function1<Any?, Any?>
            val itemContent = ReportItemContent(names, state, onSelect, 0)
            val itemLambda = androidx.compose.runtime.internal.composableLambdaInstance(699646206, true, itemContent)
            // Registers one item per entry in AccountImages.images.
            scope.c.a(size, h0.g_2(null, h0.h_2.V, indexed, itemLambda))
            Unit
        }

        else -> {
            val context = p1 as Context
            val webView = WebView(context)
            // -1 is MATCH_PARENT for both width and height.
            webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            val webSettings: WebSettings = webView.settings
            // JavaScript runs while content-provider and file URL access stay disabled.
            webSettings.javaScriptEnabled = true
            webSettings.allowContentAccess = false
            webSettings.allowFileAccess = false
            webView.webChromeClient = StateWebChromeClient(third as androidx.compose.runtime.MutableState<Float>)
            webView.webViewClient = StateWebViewClient(fourth as androidx.compose.runtime.MutableState<Boolean>)
            webView.loadUrl(first as String)
            (second as Function1<Any?, Any?>).invoke(webView)
            webView
        }
    }
}
