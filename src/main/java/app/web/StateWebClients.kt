package app.web

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

/**
 * Hands a web view's loading progress to Compose (app.lock.ui.ActionLambda's web view kind): the
 * page's progress, 0 to 100, is written to [progress] as a fraction, which the screen's linear
 * progress bar reads (app.taldezo.ProductScreenContent).
 */
class StateWebChromeClient(private val progress: MutableState<Float>) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progress.value = newProgress / 100f
    }
}

/**
 * Tells Compose whether a page is loading (app.lock.ui.ActionLambda's web view kind): [loading] is
 * true from the start of a page load until it finishes, while the screen shows its progress bar.
 */
class StateWebViewClient(private val loading: MutableState<Boolean>) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loading.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loading.value = false
    }
}
