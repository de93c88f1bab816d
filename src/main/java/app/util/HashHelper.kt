package app.util

import androidx.compose.runtime.Composer
import model.DialogAction

/**
 * Shared steps of screens written with an explicit composer: closing one replace group and
 * opening the next, and handing out a dialog's buttons. [flag] is false at every caller.
 */
object HashHelper {

    /**
     * Closes the current replace group, opens the next one under [key] and returns the value
     * remembered there (Composer.Empty on the first pass; the caller stores its value and closes
     * the group).
     */
    @JvmStatic
    fun rememberedInGroup(key: Int, composer: Composer, flag: Boolean): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Closes the group that remembered the action and returns the dialog button. */
    @JvmStatic
    fun buttonAfterGroup(composer: Composer, flag: Boolean, text: String, onClick: () -> Unit): DialogAction {
        composer.endReplaceGroup()
        return DialogAction(text, onClick)
    }

    /**
     * Closes the group that remembered the action, returns the dialog button and opens the next
     * replace group under [key].
     */
    @JvmStatic
    fun buttonBetweenGroups(key: Int, composer: Composer, text: String, onClick: () -> Unit, flag: Boolean): DialogAction {
        composer.endReplaceGroup()
        val button = DialogAction(text, onClick)
        composer.startReplaceGroup(key)
        return button
    }
}
