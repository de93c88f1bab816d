package app.lock.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import app.ui.components.HintMessage
import components.Widgets

/** The lock widgets' messages in explicit-composer form. */
object LockMessages {

    /**
     * [text] with the icon [iconRes] in front, in place of controls that can't be used now
     * (HintMessage); the two parameters after the icon are ones every caller leaves at their defaults.
     */
    fun message(text: String, iconRes: Int, a: Any?, b: Any?, composer: Composer, changed: Int, mask: Int) =
        Widgets.show(composer) { HintMessage(AnnotatedString(text), iconRes) }
}
