package app.dialog

import androidx.compose.runtime.Composer
import app.util.HashHelper
import model.DialogAction

/** A dialog's buttons as code written with an explicit composer builds them (the compiled code's outlined helpers). */
object DialogOutlines {
    /** Closes the group that remembered [onClick] and returns the confirm button. */
    @JvmStatic
    fun confirmButton(composer: Composer, flag: Boolean, text: String, onClick: () -> Unit): DialogAction =
        HashHelper.buttonAfterGroup(composer, flag, text, onClick)

    /** Closes the group that remembered [onClick], returns the dismiss button and opens the next group under [key]. */
    @JvmStatic
    fun dismissButton(key: Int, composer: Composer, text: String, onClick: () -> Unit, flag: Boolean): DialogAction =
        HashHelper.buttonBetweenGroups(key, composer, text, onClick, flag)
}
