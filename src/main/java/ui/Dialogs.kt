package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import components.Widgets

/** abus/ui ScreenContent's message dialog in explicit-composer form. */
object Dialogs {

    /** While [visible], a dialog around [content] (a composable lambda); dismissing runs [onDismiss]. */
    @Suppress("UNCHECKED_CAST")
    fun confirmDialog(visible: Boolean, onDismiss: () -> Unit, content: Any, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            if (visible) Dialog(onDismiss) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
        }
}
