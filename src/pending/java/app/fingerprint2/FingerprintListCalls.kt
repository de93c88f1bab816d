@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fingerprint2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import com.bravenex.ralsarix.dto.FingerprintDto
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

/**
 * The restart block that [FingerprintListContent] leaves in its recompose scope: it runs the list
 * again with the arguments and the changed flags it captured.
 */
class FingerprintListContentRestart(
    private val fingerprints: List<FingerprintDto>,
    private val overline: String,
    private val onAddFingerprintClicked: () -> Unit,
    private val editFingerprint: (FingerprintDto) -> Unit,
    private val deleteFingerprint: (FingerprintDto) -> Unit,
    private val onDoneClicked: () -> Unit,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = FingerprintListContent(
        fingerprints, overline, onAddFingerprintClicked, editFingerprint, deleteFingerprint, onDoneClicked, content,
        composer, updateChangedFlags(changed or 1),
    )
}
