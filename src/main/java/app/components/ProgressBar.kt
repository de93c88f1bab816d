package app.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui4.rememberScrollFraction

/**
 * How far [scrollState] has scrolled, from 0 to 1 over the first [thresholdPx] pixels (a bottom
 * bar shows its divider once it is above 0).
 */
@Composable
fun progressBar(scrollState: ScrollState, thresholdPx: Int): State<Float> =
    rememberScrollFraction(scrollState, thresholdPx.toFloat())
