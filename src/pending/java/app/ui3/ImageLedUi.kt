package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import app.abus.ui.SectionContent
import app.navigation.destinations.ComposeScreenLambda
import app.screen.accessory.ButtonIcons
import app.screen.accessory.DeviceImage
import app.ui4.HeadlineBlock
import app.ui4.IconButton

@Composable
fun DeviceImageBox(uiState: DeviceImage, modifier: Modifier) {
    IconButton(modifier = modifier) {
        ComposeScreenLambda(uiState)
    }
}

@Composable
fun LedColorsSection(ledColors: List<DeviceImage>, onLedColorClicked: Function1<DeviceImage, Unit>) {
    HeadlineBlock(
        title = stringResource(id = R.string.camera_function_title_colors),
        description = stringResource(id = R.string.led_subtitle),
        icon = ButtonIcons.defaultIcon,
        content = { SectionContent(ledColors, onLedColorClicked) }
    )
}
