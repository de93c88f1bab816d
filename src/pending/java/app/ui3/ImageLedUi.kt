package app.ui3

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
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

object ImageLedUi {
    fun getBitmapByteSize(bitmap: Bitmap): Int {
        // A recycled bitmap has no pixel memory to measure, so this fails early and the message
        // includes its dimensions and config.
        if (bitmap.isRecycled) {
            throw IllegalStateException(
                "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " + bitmap.height + "] + " + bitmap.config
            )
        }

        try {
            // May exceed width × height × bytes per pixel when the bitmap's memory was allocated
            // for a larger configuration.
            val result = bitmap.allocationByteCount
            return result
        } catch (e: Exception) {
            // Estimate from bytes per pixel. E.g. 100 × 50 in RGB_565 gives 100 × 50 × 2 = 10000.
            return bitmap.getWidth() * bitmap.getHeight() * when (bitmap.config) {
                Bitmap.Config.ALPHA_8 -> 1
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                Bitmap.Config.RGBA_F16 -> 8
                else -> 4
            }
        }
    }
}
