package app.fingerprint2

import androidx.compose.runtime.MutableState

/**
 * A dialog's dismiss request over its visibility flag, picked by [kind]: 0 hides the dialog (the
 * fingerprint list's delete dialog when it is dismissed outside its buttons).
 */
class DialogStateAction(private val visible: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> visible.value = false
            else -> throw IllegalArgumentException("DialogStateAction kind $kind")
        }
    }
}
