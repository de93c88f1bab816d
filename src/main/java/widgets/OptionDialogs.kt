package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The error dialog of DialogScreens in its explicit-composer form: Compose's Dialog with the
 * request's [properties] (back and outside-tap dismissal) around [content].
 */
object OptionDialogs {

    fun show(onDismiss: () -> Unit, properties: DialogProperties, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, mask: Int) {
        (@Composable { Dialog(onDismiss, properties) { content(currentComposer, 0) } } as (Composer, Int) -> Unit)(composer, 0)
    }
}
