package appcore

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the Bluetooth scan for the shown lock runs (accessory.ui2.AccessoryActionLambda kind 9
 * switches it on while the lock detail screen is shown; its effect switches it off).
 */
class ScanController {
    private val activeState = MutableStateFlow(false)

    val active: StateFlow<Boolean> get() = activeState

    fun setActive(active: Boolean) {
        activeState.value = active
    }
}
