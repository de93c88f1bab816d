package app.navigation.destinations

import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * The cancel tap of a picker dialog's dismiss button (LockScreenContent), picked by [kind]: it
 * empties the slot that the picker's request is read from, which takes the dialog down.
 * - 2: the date picker (its request stands in errorState).
 * - 3: the time picker (its request stands in confirmState).
 */
class ChildDevice(private val state: UiStateHolder, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            2 -> state.errorState.value = null
            3 -> state.confirmState.value = null
            else -> throw IllegalStateException("Unknown dismiss kind $kind")
        }
    }
}
