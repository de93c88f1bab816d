package app.bridge.wizard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.surfaceFrame

/**
 * The screen frame (app.ui4.surfaceFrame) in the form the remote access step calls it: the top bar
 * [teTopBar] above [teContent], which scrolls its own list (a lazy list can't sit in a scrolling column).
 */
@Composable
internal fun SurfaceFrame(
    teTopBar: @Composable () -> Unit,
    teContent: @Composable ColumnScope.() -> Unit,
) = surfaceFrame(topBar = teTopBar, scrollable = false, content = teContent)
