package app.calibration

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.screens2.stringResource
import app.ui4.ShowMessage
import com.bravenex.ralsarix.R
import ui.theme.LocalDimensions

/**
 * Shows the calibration progress label with the process icon. It is padded by the theme's
 * horizontal and vertical dimensions and is used inside an animated visibility block.
 */
val AnimatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    val modifier = a_2.n(
        d_2.c(Modifier, 1.0f),
        LocalDimensions.current.horizontalPadding,
        LocalDimensions.current.verticalPadding
    )
    ShowMessage(stringResource(R.string.screen_calibration_progress_label), modifier, R.drawable.ic_process, null)
}
