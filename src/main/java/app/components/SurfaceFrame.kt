package app.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.surfaceFrame

/**
 * The screen frame (app.ui4.surfaceFrame) in the form the bridge wizard's lock selection calls it:
 * the [header] above the scrolling [content].
 */
@Composable
fun SurfaceFrame(
    header: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) = surfaceFrame(header = header, content = content)
