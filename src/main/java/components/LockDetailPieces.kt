package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import ui.theme.LocalInsets

// Pieces of app/abus/ui2's LockDetailContent.

/** Clips the content to [shape] (the header image's rounded corners). */
fun Modifier.clipShape(shape: Shape): Modifier = clip(shape)

/** The string resource [id] with its markup kept as styles. */
@Composable
fun styledText(id: Int): AnnotatedString = app.ui3.annotatedStringResource(id)

/** The owner's QR section when the lock's QR code is stored: the QR icon beside the note that it is there. */
@Composable
fun OwnerQrSection() = Row(
    Modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding),
    verticalAlignment = Alignment.CenterVertically,
) {
    Image(painterResource(R.drawable.ic_qr_scanner), contentDescription = null, modifier = Modifier.size(24.dp))
    Spacer(Modifier.width(8.dp))
    Text(stringResource(R.string.qr_code), style = MaterialTheme.typography.bodyLarge)
}
