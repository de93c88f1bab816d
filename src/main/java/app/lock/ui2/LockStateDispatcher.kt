package app.lock.ui2

import com.bravenex.xlock.dto.LockState
import kotlin.Function0

/**
 * Picks exactly one callback per call. The order of priority is locked, then alert, then ready,
 * then other.
 */
class LockStateDispatcher(
    ignoreUndefined: Boolean,
    state: LockState,
    isLocked: Boolean,
    onLocked: Function0<Unit>,
    isAlert: Boolean,
    onWarning: Function0<Unit>,
    onReady: Function0<Unit>,
    onOther: Function0<Unit>,
) : Function0<Unit> {
    private val ignoreUndefined: Boolean = ignoreUndefined
    private val state: LockState = state
    private val isLocked: Boolean = isLocked
    private val onLocked: Function0<Unit> = onLocked
    private val isAlert: Boolean = isAlert
    private val onWarning: Function0<Unit> = onWarning
    private val onReady: Function0<Unit> = onReady
    private val onOther: Function0<Unit> = onOther

    override fun invoke() {
        // Ready holds when the flag is set or the state is not Undefined. It is checked only after
        // locked and alert.
        val isReady = (ignoreUndefined || state != LockState.Undefined)

        when {
            isLocked -> onLocked()
            isAlert -> onWarning()
            isReady -> onReady()
            else -> onOther()
        }
    }
}
