package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog

/**
 * The list, confirm and progress dialogs of DialogScreens in its explicit-composer form: Compose's
 * Dialog with the default properties around [content] (a remembered composable lambda).
 */
object ContentDialogs {

    fun show(onDismiss: () -> Unit, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        (@Composable { Dialog(onDismiss) { content(currentComposer, 0) } } as (Composer, Int) -> Unit)(composer, 0)
    }
}
