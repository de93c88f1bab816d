package app.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui3.AttachmentItem
import com.bravenex.ralsarix.core.dto.Attachment

/** A sent report's attachments, one row each; a click opens the attachment. */
@Composable
fun AttachmentsList(attachments: List<Attachment>, onAttachmentClicked: (Attachment) -> Unit) {
    Column {
        for (attachment in attachments) {
            AttachmentItem(attachment = attachment, onClick = { onAttachmentClicked(attachment) })
        }
    }
}

/** A full-width button with [text]; a [buttonHeight] of 0 keeps the button's own height. */
@Composable
fun ControlButton(text: String, buttonHeight: Dp, onPressAction: () -> Unit) {
    val height = if (buttonHeight > 0.dp) Modifier.height(buttonHeight) else Modifier
    Button(onClick = onPressAction, modifier = Modifier.fillMaxWidth().then(height)) { Text(text) }
}
