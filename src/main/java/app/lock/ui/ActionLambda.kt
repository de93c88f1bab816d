/*
 * Implements six unrelated callbacks behind one Function1, chosen by caseIndex. Each case casts p1
 * and the slots first to fourth to its own types, so the caseIndex must match the captured values
 * or a ClassCastException follows. Cases 0 and 1 run side effects and return Unit, case 2 returns
 * updated AppSettings, and case 4 adds items to a LazyGridScope. Case 3 and the default case build
 * an Android view and return it for embedding.
 */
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
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateToWithDecay
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.AuthData
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionLambda(
    val first: Any?, val second: Any?,
    val third: Any?, val fourth: Any?, val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // p1 is passed to calculateTargetValue as the initial velocity, not as a position; the
            // decay from requireOffset() with that velocity gives the projected resting point, and
            // an empty anchor set falls back to currentValue.
            val offset = p1 as Float
            val state = second as AnchoredDraggableState<Any?>
            val density = fourth as androidx.compose.ui.unit.Density
            val animatable = third as DecayAnimationSpec<Float>
            (first as CoroutineScope).launch {
                // The sheet settles at the anchor closest to where the fling would decay to.
                val target = state.anchors.closestAnchor(animatable.calculateTargetValue(state.requireOffset(), offset)) ?: state.currentValue
                // The same velocity, a spring with stiffness 400 and visibility threshold 1f, and
                // the decay spec are handed to animateToWithDecay.
                state.animateToWithDecay(target, offset, androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = 1f), animatable)
            }
            // Returns at once, while the animation keeps running in the captured scope and is
            // cancelled with that scope.
            Unit
        }

        1 -> {
            val index = p1 as Int
            val text = first as AnnotatedString
            // Looks up annotations tagged with second that intersect the range index..index, and
            // passes on only the first match.
            val firstRange = text.getStringAnnotations(second as String, index, index).firstOrNull()
            val onAnnotation = fourth as Function2<Any?, Any?, Any?>
            if (firstRange != null) {
                onAnnotation.invoke(firstRange.tag, firstRange.item)
            }
            // The tag in third is checked on its own, so a character covered by both tags calls
            // onAnnotation twice, with second's tag first.
            val secondRange = text.getStringAnnotations(third as String, index, index).firstOrNull()
            if (secondRange != null) {
                onAnnotation.invoke(secondRange.tag, secondRange.item)
            }
            Unit
        }

        2 -> {
            val settings = p1 as AppSettings
            // Returns a new settings value with auth data and the signed-in e-mail replaced. The incoming
            // settings object is not modified.
            settings.copy(authData = AuthData(first as String, second as String, third as String), lastLoggedInUserEmail = fourth as String)
        }

        3 -> {
            val onLoadFinished = first as Function1<Any?, Any?>
            val backgroundExecutor = second as ExecutorService
            val onLoadStarted = third as Function1<Any?, Any?>
            val lifecycleOwner = fourth as LifecycleOwner
            val context = p1 as Context
            val previewView = PreviewView(context)
            // COMPATIBLE mode renders the preview through a TextureView, so it behaves like an
            // ordinary view inside other layouts.
            previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE)
            // Reuses the pending initialization future or starts a new one
            val providerFuture = ProcessCameraProvider.getInstance(context)
            // The listener runs on the main thread only after the provider future completes, so
            // binding happens after previewView has already been returned; BindCameraTask gets the
            // future, the view, both callbacks, the executor and the lifecycle owner.
            providerFuture.addListener(
                BindCameraTask(providerFuture, previewView, onLoadFinished, backgroundExecutor, onLoadStarted, lifecycleOwner, 1),
                ContextCompat.getMainExecutor(context),
            )
            previewView
        }

        4 -> {
            val scope = p1 as LazyGridScope
            val callbackV = second as Function0<Any?>
            val callbackW = third as Function0<Any?>
            val state = first as ProfileScreenState
            // The grid starts with one leading item built from ScreenContentLambda with the
            // profile state and both callbacks.
            scope.item(null, null, null, androidx.compose.runtime.internal.composableLambdaInstance(-1821221738, true, ScreenContentLambda(state, callbackV, callbackW, 24)) as @Composable LazyGridItemScope.() -> Unit)
            val names = AccountImages.images
            // The image count is read once here, so the grid gets one item per
            // AccountImages.images entry present at that moment.
            val size = names.size
            val indexed = ListIndexLambda(3, names)
            val onSelect = fourth as Function1<Any?, Any?>
            val itemContent = ReportItemContent(names, state, onSelect, 0)
            val itemLambda = androidx.compose.runtime.internal.composableLambdaInstance(699646206, true, itemContent)
            // indexed fills the contentType position of items, and itemContent receives names,
            // state and onSelect for each index.
            scope.items(size, null, null, indexed as (Int) -> Any?, itemLambda as @Composable LazyGridItemScope.(Int) -> Unit)
            Unit
        }

        else -> {
            val context = p1 as Context
            val webView = WebView(context)
            // -1 in both dimensions is MATCH_PARENT, so the WebView fills its parent.
            webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            val webSettings: WebSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.allowContentAccess = false
            webSettings.allowFileAccess = false
            // Each client gets its own Compose state, Float for the chrome client and Boolean for
            // the view client.
            webView.webChromeClient = StateWebChromeClient(third as androidx.compose.runtime.MutableState<Float>)
            webView.webViewClient = StateWebViewClient(fourth as androidx.compose.runtime.MutableState<Boolean>)
            // Loading starts before the callback in second receives the view, and the view is then
            // returned for the caller to host.
            webView.loadUrl(first as String)
            (second as Function1<Any?, Any?>).invoke(webView)
            webView
        }
    }
}
