/*
 * Supplies the content for an AnimatedContent keyed on a recording flag. It shows the
 * stop-recording text while recording and the start-recording text otherwise, in A200 colour with
 * the bodyLarge style.
 */
package app.calibration2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import ui.theme.ColorPalette

internal object AnimatedContentLabel {

  val content: @Composable AnimatedContentScope.(Boolean) -> Unit = { recording ->
    val id: Int = if (recording) {
      R.string.xlock_home_speed_alert_stop_recording
    } else {
      R.string.xlock_home_speed_alert_start_recording
    }
    Text(
      text = stringResource(id),
      color = ColorPalette.A200,
      style = MaterialTheme.typography.bodyLarge,
    )
  }
}
