package share

import androidx.compose.runtime.MutableState

/**
 * A dialog's dismiss callback picked by [kind]:
 * - 3: hides the dialog whose visibility [visible] holds.
 */
class DismissDialogAction(private val visible: MutableState<Any?>, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            3 -> visible.value = false
            else -> throw IllegalStateException("Unknown dismiss action $kind")
        }
    }
}
