package app.ui3

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import components.Widgets

/** The firmware update's dialogs (FirmwareDialogs), Java-style: the caller's composer, flags and defaults mask last. */
object FirmwareDialogParts {
    /** An alert with [title] and [message] and an OK button; OK and dismissing run [onDismiss]. */
    @Suppress("UNUSED_PARAMETER")
    fun AlertDialogWithText(onDismiss: () -> Unit, message: String, title: String?, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) =
        Widgets.show(composer) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
                modifier = modifier ?: Modifier,
                title = title?.let { { Text(it) } },
                text = { Text(message) },
            )
        }

    /** material3's AlertDialog from composable slots: its buttons, title and text. */
    @Suppress("UNUSED_PARAMETER")
    fun AlertDialogWithButtons(
        onDismiss: () -> Unit, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { Widgets.slot(Unit, confirmButton) },
            modifier = modifier ?: Modifier,
            dismissButton = dismissButton?.let { { Widgets.slot(Unit, it) } },
            title = title?.let { { Widgets.slot(Unit, it) } },
            text = text?.let { { Widgets.slot(Unit, it) } },
        )
    }
}

/**
 * A dialog's confirm button ([kind] 3: the firmware update's "continue"): it closes the dialog
 * ([shown] set false), then runs [onConfirm]; its text is [label].
 */
@Suppress("UNUSED_PARAMETER")
class ConfirmLabelButton(
    private val onConfirm: () -> Unit,
    private val shown: MutableState<Any?>,
    private val label: String,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Widgets.show(composer) {
        TextButton(onClick = {
            shown.value = false
            onConfirm()
        }) { Text(label) }
    }
}
