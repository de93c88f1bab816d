package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.util.HashHelper
import components.Widgets
import model.DialogAction

/**
 * The shared steps that the Java-style settings, access and invitation screens of this folder call
 * with their explicit composer (the compiled code's outlined helpers, under the names those screens
 * give them): closing one replace group and opening the next, a dialog's buttons, and the dialogs
 * that show them. [flag] closes a node instead of a group where it is true; every caller passes
 * false.
 */
object DialogOutlineCalls {

    private fun endGroup(composer: Composer, flag: Boolean) =
        if (flag) composer.endNode() else composer.endReplaceGroup()

    /** Closes the current group, opens the next one under [key] and tells whether [value] changed since the last pass. */
    @JvmStatic
    fun nextGroupChanged(composer: Composer, flag: Boolean, key: Int, value: Any?): Boolean {
        endGroup(composer, flag)
        composer.startReplaceGroup(key)
        return composer.changedInstance(value)
    }

    /** Closes the current group, opens the next one under [key] and reads [state]'s value. */
    @JvmStatic
    fun endGroupAndRead(composer: Composer, flag: Boolean, key: Int, state: State<*>): Any? {
        endGroup(composer, flag)
        composer.startReplaceGroup(key)
        return state.value
    }

    /** Closes the current group, opens the next one under [key] and returns the value remembered there. */
    @JvmStatic
    fun rememberWithKey(key: Int, composer: Composer, flag: Boolean): Any? = HashHelper.rememberedInGroup(key, composer, flag)

    @JvmStatic
    fun rememberedInGroup(key: Int, composer: Composer, flag: Boolean): Any? = HashHelper.rememberedInGroup(key, composer, flag)

    /** Closes the group that remembered [onClick] and returns the dialog button labelled [text]. */
    @JvmStatic
    fun textButton(composer: Composer, flag: Boolean, text: String, onClick: () -> Unit): DialogAction =
        HashHelper.buttonAfterGroup(composer, flag, text, onClick)

    @JvmStatic
    fun buttonContent(composer: Composer, flag: Boolean, text: String, onClick: () -> Unit): DialogAction =
        HashHelper.buttonAfterGroup(composer, flag, text, onClick)

    @JvmStatic
    fun dialogButton(composer: Composer, flag: Boolean, text: String, onClick: () -> Unit): DialogAction =
        HashHelper.buttonAfterGroup(composer, flag, text, onClick)

    /**
     * Closes the group that remembered [onClick], returns the dialog button labelled [text] and
     * opens the next replace group under [key].
     */
    @JvmStatic
    fun textButtonInGroup(key: Int, composer: Composer, text: String, onClick: () -> Unit, flag: Boolean): DialogAction =
        HashHelper.buttonBetweenGroups(key, composer, text, onClick, flag)

    @JvmStatic
    fun buttonContentInGroup(key: Int, composer: Composer, text: String, onClick: () -> Unit, flag: Boolean): DialogAction =
        HashHelper.buttonBetweenGroups(key, composer, text, onClick, flag)

    @JvmStatic
    fun dialogOutlinedButton(key: Int, composer: Composer, text: String, onClick: () -> Unit, flag: Boolean): DialogAction =
        HashHelper.buttonBetweenGroups(key, composer, text, onClick, flag)

    /**
     * The alert dialog with [text] under [title]: [confirmButton] last, [dismissButton] and [icon]
     * (a third button) before it; back or a tap outside runs [onDismiss]. [mask] marks the
     * parameters left at their defaults. Every form of it takes the same arguments in this order.
     */
    @JvmStatic
    fun alertDialog(
        onDismiss: () -> Unit, text: String, confirmButton: DialogAction, dismissButton: DialogAction?,
        icon: DialogAction?, title: String?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        AlertDialogWithActions(onDismiss, text, confirmButton, dismissButton, icon, title)
    }

    /** The same dialog as a confirmation (and as the access screen's showDialog). */
    @JvmStatic
    fun showDialog(
        onDismiss: () -> Unit, text: String, confirmButton: DialogAction, dismissButton: DialogAction?,
        icon: DialogAction?, title: String?, composer: Composer, changed: Int, mask: Int,
    ) = alertDialog(onDismiss, text, confirmButton, dismissButton, icon, title, composer, changed, mask)

    @JvmStatic
    fun confirmationDialog(
        onDismiss: () -> Unit, text: String, confirmButton: DialogAction, dismissButton: DialogAction?,
        icon: DialogAction?, title: String?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        AlertDialogWithActions(onDismiss, text, confirmButton, dismissButton, icon, title)
    }

    /** While [show] is true, the progress dialog with [text]; [onDismiss], when given, closes it. */
    @JvmStatic
    fun loadingDialog(show: Boolean, text: String, onDismiss: (() -> Unit)?, composer: Composer, changed: Int) =
        Widgets.show(composer) { LoadingDialog(show, text, onDismiss) }
}
