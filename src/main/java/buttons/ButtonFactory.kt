package buttons

import androidx.compose.runtime.Composer
import model.DialogAction

/**
 * HashHelper's dialog-button steps under the names app/ui3/DialogScreens calls: create closes the
 * group that remembered the click action and returns the button; createAndGroup also opens the
 * next replace group under its key.
 */
object ButtonFactory {

    @JvmStatic
    fun create(composer: Composer, flag: Boolean, text: String, onClick: () -> Unit): DialogAction =
        HashHelper.confirmButton(composer, flag, text, onClick)

    @JvmStatic
    fun createAndGroup(key: Int, composer: Composer, text: String, onClick: () -> Unit, flag: Boolean): DialogAction =
        HashHelper.dismissButton(key, composer, text, onClick, flag)
}
