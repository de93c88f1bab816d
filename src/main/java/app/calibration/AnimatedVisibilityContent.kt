/*
 * Supplies the body of an animated visibility block on the calibration screen, a full-width
 * message with the progress label and process icon, padded by the current insets.
 */
@file:JvmName("AnimatedVisibilityContent")
package app.calibration

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui4.ShowMessage
import com.bravenex.ralsarix.R
import ui.theme.LocalInsets as LocalDimensions

/**
 * The insets are read from the composition local at composition time, so the padding follows the
 * surrounding theme's dimensions.
 */
@JvmField
val AnimatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    val modifier = Modifier.fillMaxWidth(1.0f).padding(
        LocalDimensions.current.horizontalPadding,
        LocalDimensions.current.verticalPadding
    )
    ShowMessage(stringResource(R.string.screen_calibration_progress_label), modifier, R.drawable.ic_process)
}
