package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen of a [topBar] above its [content], the content kept clear of the bar. */
@Composable
fun SimpleScaffold(topBar: @Composable () -> Unit, content: @Composable () -> Unit) {
    Scaffold(topBar = topBar) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            content()
        }
    }
}
