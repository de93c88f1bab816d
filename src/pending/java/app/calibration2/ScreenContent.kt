/*
 * Provides two composable blocks for the calibration screen. One is an AnimatedVisibility overlay
 * that covers the screen with a transparent-to-black vertical gradient and centres a loading
 * indicator. The other is a column section with the main calibration text, inset by the theme's
 * horizontal padding, followed by a 20 spacer and a ButtonSwitch.
 */
package app.calibration2

import com.bravenex.ralsarix.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.ui.screens2.localizedString
import app.ui.theme.LocalDimensions
import app.ui4.ButtonSwitch
import app.ui4.FixedSpacer
import app.ui4.LoadingIndicator
import app.ui4.MaterialCalls

internal object ScreenContent {

  // Full-screen gradient overlay with a centered loading indicator
  val ANIMATED_VISIBILITY: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
      modifier = Modifier
        .fillMaxSize(1.0f)
        .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
        .systemBarsPadding()
    ) {
      // The background is applied before systemBarsPadding, so the gradient also covers the area
      // behind the system bars while the indicator is centred in the space inside them.
      LoadingIndicator(Modifier.align(Alignment.Center))
    }
  }

  /**
   * ButtonSwitch is called with no arguments, so any state it shows comes from within it.
   */
  val ABUS_SWITCH: @Composable ColumnScope.() -> Unit = {
    MaterialCalls(
      localizedString(R.string.calibration_main_text),
      Modifier.padding(horizontal = LocalDimensions.current.horizontalPadding)
    )
    FixedSpacer(20)
    ButtonSwitch()
  }
}
