package focus

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * A text field's keyboard action that ends editing: it clears the focus through [focusManager], which
 * also hides the keyboard. [variant] is the merged lambda's index (4: the name field's Done key).
 */
class ClearFocusAction(private val focusManager: FocusManager, private val variant: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
