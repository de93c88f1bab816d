package sharing

import androidx.compose.runtime.State

/**
 * Confirms the two-option share choice (kind 26): [selection] false (the first option) runs
 * [onFirst], true (the second) runs [onSecond]; with nothing chosen it does nothing.
 */
class ShareConfirm(
    private val onFirst: Function0<*>,
    private val onSecond: Function0<*>,
    private val selection: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (selection.value as Boolean?) {
            false -> onFirst()
            true -> onSecond()
            null -> Unit
        }
    }
}
