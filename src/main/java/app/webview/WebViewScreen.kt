/*
 * Draws a full-screen column with a top bar and a web page below it. The top bar holds a back
 * button that pops this screen through the navigator, and the screen's title. The page is a
 * WebView that the AndroidView factory builds and points at the screen's link.
 */
package app.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen

/**
 * Shows [screen]'s link in a WebView under a bar with its title; the back button closes the
 * screen. (The web-view destination and the camera link router both open it.)
 */
@Composable
fun WebViewScreen(screen: Screen.WebView, navigator: ScreenNavigator) {
    Column(Modifier.fillMaxSize()) {
        // statusBarsPadding keeps the bar's button and title below the system status bar.
        Row(Modifier.fillMaxWidth().statusBarsPadding(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { navigator.dispatchPop(null) }) {
                Icon(painterResource(R.drawable.ic_arrow_backward_filled), contentDescription = null)
            }
            Text(screen.title, style = MaterialTheme.typography.titleMedium)
        }
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // With a plain WebViewClient set, links tapped on the page load inside this
                    // WebView instead of being handed to another app.
                    webViewClient = WebViewClient()
                    // The URL is loaded only in the factory, which runs once per view. A later
                    // recomposition with a different link does not reload the page, since no
                    // update block is given.
                    loadUrl(screen.link)
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
