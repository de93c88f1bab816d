package app.camera.link

import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button
import com.bravenex.ralsarix.dialog.util.Text
import kotlinx.coroutines.launch

/**
 * Opens a dialog for confirmation if a camera is going to be replaced with another, or starts linking the selected
 * locks directly, if no conflict/override was detected.
 */
class ConfirmSelection(val receiver: LinkCameraViewModel) : Function0<Unit> {

    override fun invoke() {
        val state = receiver.liveState.value
        // Check first if any of the selected locks is already assigned to a camera.
        val selection = state.links.filter { it.selection }
        // Selected locks that already have a camera would be overridden, so linking waits for
        // confirmation.
        val replacements = selection.filter { it.camera != null }
        if (replacements.isNotEmpty()) {
            // Confirming passes both the conflicting subset and the full selection; the negative
            // button leaves the state unchanged.
            receiver.dialogManager.showBottomSheet(
                title = Text.Resources(R.string.title_override),
                message = Text.Resources(R.string.message_override),
                positive = Button(
                    R.string.button_positive,
                    callback = { receiver.replaceLinks(replacements, selection) }
                ),
                negative = Button(
                    R.string.button_negative,
                    callback = { }
                )
            )
        } else {
            // With no conflicts, an empty selection still reaches linkLocks as an empty list.
            receiver.viewModelScope.launch {
                receiver.linkLocks(selection)
            }
        }
    }
}
