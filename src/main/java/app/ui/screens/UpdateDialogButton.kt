package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import components.Widgets

/**
 * The buttons of the firmware update's two dialogs (UpdateScreens.UpdateContent), as the
 * composable lambdas the Java-shaped screen remembers:
 * - 0: the cancel dialog's confirm button: closes the dialog ([dialog] to false), then [action]
 *   (cancelling the update);
 * - 1: the cancel dialog's dismiss button: only closes the dialog;
 * - 2: the retry dialog's confirm button: [action] (trying again);
 * - 3: the retry dialog's dismiss button: [action] (cancelling the update).
 */
class UpdateDialogButton(
    private val kind: Int,
    private val action: (() -> Any?)?,
    private val dialog: MutableState<Boolean>?,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = Widgets.show(composer) {
        when (kind) {
            0 -> TextButton(onClick = { dialog?.value = false; action?.invoke() }) { Text(stringResource(R.string.yes)) }
            1 -> TextButton(onClick = { dialog?.value = false }) { Text(stringResource(R.string.cancel)) }
            2 -> TextButton(onClick = { action?.invoke() }) { Text(stringResource(R.string.try_again)) }
            else -> TextButton(onClick = { action?.invoke() }) { Text(stringResource(R.string.cancel)) }
        }
    }
}

/**
 * The alert dialog of the update screen as UpdateContent calls it, Java-style: [confirmButton] and
 * [dismissButton] are composable lambdas (UpdateDialogButton), [title] and [text] the slots of
 * ButtonConstants; [modifier] null keeps the default.
 */
object UpdateDialogs {
    @JvmStatic
    fun AlertDialog(
        onDismissRequest: () -> Any?, confirmButton: Any, modifier: androidx.compose.ui.Modifier?,
        dismissButton: Any?, title: Any?, text: Any?, composer: Composer, changed: Int,
    ) = Widgets.show(composer) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = { Widgets.slot(Unit, confirmButton) },
            modifier = modifier ?: androidx.compose.ui.Modifier,
            dismissButton = dismissButton?.let { { Widgets.slot(Unit, it) } },
            title = title?.let { { Widgets.slot(Unit, it) } },
            text = text?.let { { Widgets.slot(Unit, it) } },
        )
    }
}
