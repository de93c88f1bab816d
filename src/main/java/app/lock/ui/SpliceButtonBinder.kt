/*
 * Maps a lock's enable, alarm, monitoring, sync and lock state to a SpliceStatus on a
 * RalvoRixButton. When the new view state differs from the button's current one, the binder fades
 * the message view and launches a collector in the button's scope, passing it the previous state.
 * The open listener is rebuilt on every call from a mode 0 StateActionHandler, which sends the
 * tapped status to one of two actions.
 */
package app.lock.ui

import app.ralvorix.button.ButtonStateCollector
import app.ralvorix.button.RalvoRixButton
import app.ralvorix.button.RalvoRixButtonViewState
import app.ralvorix.button.SpliceStatus
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.MonitoringMode

/**
 * Binds one lock's state onto a RalvoRixButton. Each call reapplies status, serial and the open
 * listener.
 */
class SpliceButtonBinder(
    val isEnabled: Boolean,
    val isLocalAlarm: Boolean,
    val lockType: MonitoringMode,
    val serial: String,
    val lockState: LockState?,
    val isSyncing: Boolean,
    val isBusy: Boolean,
    val onOpenClick: () -> Unit,
    val onOpenAction: () -> Unit
) : (RalvoRixButton) -> Unit {
    override fun invoke(button: RalvoRixButton) {
        // A disabled lock without a local alarm clears the button and its listener. Every other
        // case is bound below.
        if (!isEnabled && !isLocalAlarm) {
            button.reset()
            button.onOpenClickListener = null
        } else {
            val ordinal = lockType.ordinal
            val isAlarm = ordinal == 5 || ordinal == 6 || ordinal == 7
            val currentLockState = lockState ?: LockState.Undefined
            val isAlarmNull = !isEnabled && isLocalAlarm
            
            button.isCompact = isBusy
            
            // A changed serial resets the button before the old state is read below.
            if (button.state.serial != serial) {
                button.reset()
            }
            
            val oldState = button.state
            // The first matching case wins. For example, a local alarm on a syncing Open lock
            // gives LocalAlarm, and a syncing lock with ordinal 5 gives Syncing, not Monitoring.
            val status = when {
                isLocalAlarm -> SpliceStatus.LocalAlarm
                isAlarmNull -> SpliceStatus.BackendAlarm
                isSyncing -> SpliceStatus.Syncing
                isAlarm -> SpliceStatus.Monitoring
                currentLockState == LockState.Open -> SpliceStatus.Open
                currentLockState == LockState.OpenAndLocked -> SpliceStatus.OpenAndLocked
                currentLockState == LockState.Unlocked -> SpliceStatus.Unlocked
                currentLockState == LockState.Locked -> SpliceStatus.Locked
                currentLockState is LockState.Detached -> SpliceStatus.Detached
                currentLockState == LockState.Undefined -> SpliceStatus.Undefined
                else -> SpliceStatus.Undefined
            }
            
            val newState = RalvoRixButtonViewState(status, serial)
            button.state = newState
            
            // Equal states skip the fade and the collector, so rebinding the same lock with the
            // same status restarts nothing.
            if (oldState != newState) {
                // Fade out the message view before the new state is shown
                button.messageView.let {
                    it.removeCallbacks(button.hideMessageRunnable)
                    it.animate().cancel()
                    it.animate().alpha(0f).start()
                }
                button.isTextShown = false
                // The collector runs in button.scope and gets oldState together with the button,
                // which already holds the new state.
                coroutines.CoroutineLauncher.launch(
                    button.scope,
                    null,
                    collectNewState(button, oldState),
                    3
                )
            }
            
            // The listener passes the tapped status to a fresh mode 0 StateActionHandler, which
            // picks onOpenClick or onOpenAction.
            StateActionHandler(onOpenClick, onOpenAction, 0).let { handler -> button.onOpenClickListener = { handler(it) } }
        }
    }
}

/** The button's state collector as the launcher's coroutine block (scope receiver, no result). */
private fun collectNewState(button: RalvoRixButton, oldState: RalvoRixButtonViewState): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { ButtonStateCollector(button, oldState).collect() }
