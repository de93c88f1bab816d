package dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.camera.StationCamera

// The camera screen's dialogs (app/ui3/CameraScreens.CameraCard).

/** A dialog showing [content], closed by its OK button or by dismissing it ([onDismiss]). */
@Composable
fun InfoDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        text = content,
    )
}

/**
 * A dialog listing the cameras of a station ([items]) under [title], each drawn by [itemContent];
 * a tapped camera's channel goes to [onSelect] and the dialog closes ([onDismiss]).
 */
@Composable
fun SelectionDialog(
    onDismiss: () -> Unit,
    title: String,
    items: List<StationCamera>,
    itemContent: @Composable (StationCamera) -> Unit,
    onSelect: (Int) -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(title) },
        text = {
            Column {
                for (item in items) {
                    Column(Modifier.fillMaxWidth().clickable {
                        onSelect(item.channel)
                        onDismiss()
                    }.padding(vertical = 12.dp)) { itemContent(item) }
                }
            }
        },
    )
}
