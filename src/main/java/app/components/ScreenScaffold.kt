package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen with a top bar that holds only [topBarActions] at its end (a tutorial's close action), and [content] below it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(topBarActions: @Composable RowScope.() -> Unit, content: @Composable () -> Unit) {
    Scaffold(topBar = { TopAppBar(title = { Text("") }, actions = topBarActions) }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) { content() }
    }
}
