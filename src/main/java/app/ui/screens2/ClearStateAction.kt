package app.ui.screens2

import androidx.compose.runtime.MutableState

/**
 * Empties a screen's remembered dialog state ([state] back to null), closing the dialog it shows:
 * [kind] tells the dialog's buttons apart (8: the cancel button, 9: dismissing; the hand
 * transmitter's lock dialog in LockDetailsScreenKt).
 */
class ClearStateAction(private val state: MutableState<*>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = null
    }
}
