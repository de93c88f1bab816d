package buttons

import androidx.compose.runtime.Composer
import model.DialogAction

/**
 * Shared steps of the dialogs written with an explicit composer: each closes the replace group
 * that remembered a button's click action and hands out the dialog button (label and action)
 * that AlertDialogWithActions shows. [flag] is false at every caller.
 */
object HashHelper {

    /** Closes the action's group and returns the confirm button. */
    @JvmStatic
    fun confirmButton(composer: Composer, flag: Boolean, text: String, onClick: () -> Unit): DialogAction {
        composer.endReplaceGroup()
        return DialogAction(text, onClick)
    }

    /**
     * Closes the action's group, returns the dismiss button and opens the next replace group
     * under [key] (the caller remembers its dismiss request there and closes that group itself).
     */
    @JvmStatic
    fun dismissButton(key: Int, composer: Composer, text: String, onClick: () -> Unit, flag: Boolean): DialogAction {
        composer.endReplaceGroup()
        val button = DialogAction(text, onClick)
        composer.startReplaceGroup(key)
        return button
    }
}
