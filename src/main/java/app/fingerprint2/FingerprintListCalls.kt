@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fingerprint2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import model.DialogAction

/**
 * The alert dialog (app.ui.screens2's AlertDialogWithActions) in the Java-style form the
 * fingerprint list's delete dialog calls it: the dialog's own arguments in their order, then the
 * caller's composer and its changed flags and default mask.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun AlertDialogWithActions(
    onDismissRequest: () -> Unit, text: String, confirmButton: DialogAction, dismissButton: DialogAction?,
    icon: DialogAction?, subtitle: String?, composer: Composer, changed: Int, mask: Int,
) = (@Composable {
    app.ui.screens2.AlertDialogWithActions(onDismissRequest, text, confirmButton, dismissButton, icon, subtitle)
} as (Composer, Int) -> Unit)(composer, 0)

