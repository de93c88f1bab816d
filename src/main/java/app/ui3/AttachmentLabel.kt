package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.bravenex.ralsarix.core.dto.Attachment
import java.util.Locale

/** The attachment's file name, cut to one line, followed by its size in megabytes. */
@Composable
fun RowScope.AttachmentLabel(attachment: Attachment) {
    Text(attachment.name, modifier = Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
    Text(String.format(Locale.US, "%.1f MB", attachment.sizeInMB))
}
