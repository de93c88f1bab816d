/*
 * Compose pieces for Fca677Led items: one item renders as an LedItemLabel inside an LedIconButton,
 * and the section wraps LedSection in a HeadlineBlock with resource title, subtitle and the
 * default icon.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import app.ui3.LedSection
import app.ui3.LedItemLabel
import app.ui3.LedIcons
import app.screen.accessory.Fca677Led
import app.ui4.HeadlineBlock
import app.ui3.LedIconButton

@Composable
fun DeviceImageBox(uiState: Fca677Led, modifier: Modifier) {
    // The modifier goes to the button frame, so callers size and place the whole button;
    // LedItemLabel gets none.
    LedIconButton(modifier = modifier) {
        LedItemLabel(uiState)
    }
}

@Composable
fun LedColorsSection(ledColors: List<Fca677Led>, onLedColorClicked: Function1<Fca677Led, Unit>) {
    HeadlineBlock(
        title = stringResource(id = R.string.camera_function_title_colors),
        description = stringResource(id = R.string.led_subtitle),
        icon = LedIcons.defaultIcon,
        content = { LedSection(ledColors, onLedColorClicked) }
    )
}
