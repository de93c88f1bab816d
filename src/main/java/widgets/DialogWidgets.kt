package widgets

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.screens2.AlertDialogWithActions
import app.ui.screens2.AlertDialogWithText
import app.ui.screens2.TextContent
import model.DialogAction

/**
 * The dialogs of UiStateHolder's slots in the explicit-composer form app/ui3/DialogScreens calls
 * them (composer, changed flags and default mask last), over the app.ui.screens2 dialogs.
 */
object DialogWidgets {

    /** The alert: [message], the optional [title] and an OK button running [onConfirm]. */
    fun messageDialog(onDismiss: () -> Unit, message: String, title: String?, onConfirm: () -> Unit, composer: Composer, changed: Int, mask: Int) {
        (@Composable { AlertDialogWithText(onDismiss, message, title, onConfirm) } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The message of messageState: [text] in a dialog that no tap dismisses. */
    fun infoMessage(changed: Int, mask: Int, modifier: Modifier?, composer: Composer, text: String) {
        (@Composable { TextContent(text, modifier ?: Modifier) } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The sheet: [message] under the optional [title], with the extra, dismiss and confirm buttons. */
    fun buttonDialog(onDismiss: () -> Unit, message: String, confirmButton: DialogAction, dismissButton: DialogAction?,
            extraButton: DialogAction?, title: String?, composer: Composer, changed: Int, mask: Int) {
        (@Composable { AlertDialogWithActions(onDismiss, message, confirmButton, dismissButton, extraButton, title) } as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A picker dialog: [content] (the picker) as the dialog's body, the optional [title] above it,
     * [confirmButton] and [dismissButton] below; the slots are remembered composable lambdas.
     */
    fun pickerDialog(onDismiss: () -> Unit, confirmButton: (Composer, Int) -> Any?, modifier: Modifier?, dismissButton: ((Composer, Int) -> Any?)?,
            title: ((Composer, Int) -> Any?)?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, mask: Int) {
        (@Composable {
            AlertDialog(
                onDismiss,
                composable(confirmButton),
                modifier ?: Modifier,
                dismissButton?.let(::composable),
                title = title?.let(::composable),
                text = composable(content),
            )
        } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A remembered composable lambda (composer, changed) as a composable slot. */
    private fun composable(block: (Composer, Int) -> Any?): @Composable () -> Unit = { block(currentComposer, 0) }
}
