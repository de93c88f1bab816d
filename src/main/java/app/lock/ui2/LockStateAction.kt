package app.lock.ui2

import androidx.compose.runtime.MutableState
import com.bravenex.xlock.dto.LockState

class LockStateAction private constructor(
    private val kind: Int,
    private val target: Any?,
    private val enabled: Boolean,
    private val state: MutableState<Boolean>
) : () -> Unit {

    constructor(lockState: LockState?, enabled: Boolean, state: MutableState<Boolean>, kind: Int) :
        this(kind, lockState, enabled, state)

    // Used as: LockStateAction(enabled, callback, state)
    constructor(enabled: Boolean, callback: () -> Unit, state: MutableState<Boolean>) : this(2, callback, enabled, state)

    override fun invoke() {
        when (kind) {
            0, 1 -> {
                // Expanded only while the lock state is undefined and the flag is set
                val status = (target as LockState?) == LockState.Undefined && enabled
                state.value = status
            }

            else -> {
                // If enabled, invoke the stored callback, otherwise set the state to true
                if (enabled) {
                    (target as Function0<*>).invoke()
                } else {
                    state.value = true
                }
            }
        }
    }
}
