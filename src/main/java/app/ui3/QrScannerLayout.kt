package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.Widgets

/**
 * The QR scanner's layout (QrScannerScreen), Java-style: the camera [preview] with the [overlay]
 * drawn over it takes [previewFraction] of the height (0.65 when bit 1 of [mask] is set), [content]
 * the rest.
 */
@Suppress("UNUSED_PARAMETER")
fun QrScannerLayout(modifier: Modifier, previewFraction: Float, overlay: Any, preview: Any, content: Any, composer: Composer, changed: Int, mask: Int) =
    Widgets.show(composer) {
        val fraction = if (mask and 2 != 0) 0.65f else previewFraction
        Column(modifier) {
            Box(Modifier.fillMaxWidth().fillMaxHeight(fraction)) {
                Widgets.slot(Unit, preview)
                Widgets.slot(Unit, overlay)
            }
            Box(Modifier.fillMaxWidth().weight(1f)) { Widgets.slot(Unit, content) }
        }
    }

/**
 * The part of the QR scanner under the preview ([kind] 7): the scan message, then the caller's
 * scanner content (a slot taking the column) when there is one.
 */
@Suppress("UNUSED_PARAMETER")
class ScanMessageContent(private val kind: Int, private val scanMessage: AnnotatedString, private val scanner: ComposableLambda?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Widgets.show(composer) {
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(scanMessage, Modifier.fillMaxWidth(), style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
            if (scanner != null) Widgets.slot(this, scanner)
        }
    }
}
