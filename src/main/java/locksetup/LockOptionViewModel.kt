package locksetup

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The lock's configurable options as the option screen shows them (accessory.ui2.AccessoryActionLambda
 * kind 5 applies a value to one option): each option id with its value, and the id last confirmed.
 */
class LockOptionViewModel : ViewModel() {
    private val optionValues = MutableStateFlow<Map<Int, Int>>(emptyMap())
    private val confirmedOption = MutableStateFlow<Int?>(null)

    val options: StateFlow<Map<Int, Int>> get() = optionValues
    val lastConfirmed: StateFlow<Int?> get() = confirmedOption

    /** Sets option [id] to [value], then runs [callback]. */
    suspend fun applyOption(id: Int, value: Int, callback: LockOptionCallback) {
        optionValues.update { it + (id to value) }
        callback.confirm(id)
    }

    internal fun confirmed(id: Int) {
        confirmedOption.value = id
    }
}

/** What follows an applied option (kind 1: the option is marked as confirmed on its view model). */
class LockOptionCallback(private val viewModel: LockOptionViewModel, val kind: Int) {
    fun confirm(id: Int) {
        if (kind == 1) viewModel.confirmed(id)
    }
}
