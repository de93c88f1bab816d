package app.calibration

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.text.FormattedText
import com.bravenex.ralsarix.dialog.util.Text as ResText

/** The string resource [this] as a [FormattedText] without arguments. */
fun @receiver:StringRes Int.toResText(): FormattedText = ResText.Resources(this)

/** Shows [text] resolved in the current configuration, aligned by [textAlign] and drawn in [color]. */
@Composable
fun CustomizedText(
    text: FormattedText,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = Color.Unspecified,
) {
    Text(text = text.resolveString(), modifier = modifier, color = color, textAlign = textAlign)
}
