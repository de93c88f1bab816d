package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.bravenex.ralsarix.R

/** [ConfirmationDialog] under the name the collection and time block screens call it by. */
@Composable
fun ConfirmDialog(
    onDismissRequest: () -> Unit,
    text: String,
    confirmButton: DialogButton,
    dismissButton: DialogButton? = null,
    title: String? = null,
) = ConfirmationDialog(onDismissRequest, text, confirmButton, dismissButton, title)

/**
 * While [show] is true, a dialog with a progress indicator beside [text]. A tap outside or back
 * calls [onDismissRequest]; without one the dialog stays until [show] turns false.
 */
@Composable
fun LoadingDialog(show: Boolean, text: String, onDismissRequest: (() -> Unit)?) {
    if (!show) return
    Dialog(onDismissRequest = { onDismissRequest?.invoke() }) {
        Card {
            Row(modifier = Modifier.padding(24.dp), verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator()
                Spacer(Modifier.width(16.dp))
                Text(text)
            }
        }
    }
}

/** An alert showing [message]; its OK button and a tap outside both call [onDismiss]. */
@Composable
fun ErrorDialog(onDismiss: () -> Unit, message: String) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
    text = { Text(message) },
)

/**
 * A bottom sheet titled [title] that lists [options] (string resources), each behind [icon]. A tap
 * hands the option to [onOptionSelected]; the sheet itself closes only through [onDismissRequest].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageSourceSheet(
    onDismissRequest: () -> Unit,
    title: String,
    options: List<Int>,
    icon: @Composable () -> Unit,
    onOptionSelected: (Int) -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        Text(text = title, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        options.forEach { option ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onOptionSelected(option) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                icon()
                Spacer(Modifier.width(16.dp))
                Text(stringResource(option))
            }
        }
    }
}
