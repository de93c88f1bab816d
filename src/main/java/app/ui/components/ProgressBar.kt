package app.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui4.LinearProgressBar

/** The app's thin linear progress bar (app.ui4's LinearProgressBar) under the name the tutorial content calls. */
@Composable
fun ProgressBar(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
) = LinearProgressBar(progress, modifier, color)
