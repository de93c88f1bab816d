package callbacks

import androidx.compose.runtime.MutableState

/**
 * A text field's change callback that stores the new value in [state], picked by [kind] (one class
 * for several R8-merged lambdas): 23 is the camera name field of abus/ui ScreenContent.
 */
class StateUpdater(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            23 -> state.value = value
            else -> throw IllegalStateException("Unknown state updater $kind")
        }
    }
}
