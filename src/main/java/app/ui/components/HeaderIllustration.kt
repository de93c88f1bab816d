package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.R
import components.Widgets

/**
 * The illustration at the top of the firmware screens (the update notice and the device details
 * shown before an update): the update picture, fitted into [modifier]'s bounds (the callers cap it
 * at 220 dp high).
 */
@Composable
fun FirmwareConnectionHandlingHost(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.update),
        contentDescription = null,
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.Fit,
    )
}

/** The same illustration, as code written Java-style shows it (DeviceDetailContent). */
object HeaderIllustration {
    fun show(modifier: Modifier, composer: Composer, changed: Int) =
        Widgets.show(composer) { FirmwareConnectionHandlingHost(modifier) }
}
