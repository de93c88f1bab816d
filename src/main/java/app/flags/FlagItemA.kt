@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.flags

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.ui3.ActionButtons

/**
 * Restart block chosen by kind. Kind 1 reruns [ActionButtons.showDeleteButton] with the stored
 * arguments and the caller's changed bits with the force bit (1) set.
 */
class FlagItemA(
    private val visible: Boolean,
    private val onDeleteClicked: Function0<Unit>,
    private val content: ComposableLambda,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> ActionButtons.showDeleteButton(
                visible, onDeleteClicked, content, composer, updateChangedFlags(this.changed or 1)
            )
        }
    }
}
