/*
 * Picks a screen action by kind. Kind 0 dismisses the dialog and opens the lock, and kinds 1 and 2
 * only dismiss it. Kind 3 starts the update jobs, the connection monitor and the refresh and reset
 * event streams. Any other kind stops the screen-bound work.
 */
package app.lock.ui

import androidx.lifecycle.viewModelScope
import events.RefreshEvent
import events.ResetEvent
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ListSectionComposables(
    val viewModel: LockViewModel,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.dialogManager.dismissDialog(null)
                viewModel.onOpenConfirm()
            }
            1 -> {
                viewModel.dialogManager.dismissDialog(null)
            }
            2 -> {
                viewModel.dialogManager.dismissDialog(null)
            }
            3 -> {
                viewModel.coroutineScope.launch(block = StartLockUpdates(viewModel))
                viewModel.coroutineScope.launch(block = StartAccessUpdates(viewModel))
                viewModel.viewModelScope.launch(block = StartStatusUpdates(viewModel))
                viewModel.viewModelScope.launch(block = StartBridgeUpdates(viewModel))
                viewModel.viewModelScope.launch(block = StartSyncUpdates(viewModel))
                // Kept in monitorJob so that the stop branch can cancel it; a new show replaces
                // the last one. The two observers above run in coroutineScope, whose children the
                // stop branch cancels; the one-shot viewModelScope jobs end by themselves.
                viewModel.monitorJob?.cancel(null)
                viewModel.monitorJob = viewModel.viewModelScope.launch(block = ObserveConnection(viewModel))
                viewModel.coroutineScope.launch(block = ObserveWhileVisible(viewModel))

                // Events that arrived before the screen was shown are handled once here
                val events = viewModel.eventDispatcher.pending
                // Only the first pending RefreshEvent is looked at. If its serial is another
                // lock's, it is left in the list.
                val refresh = events.firstOrNull { it is RefreshEvent } as? RefreshEvent
                if (refresh != null) {
                    val serial = viewModel.state.value.lock.xlUser.serial
                    if (refresh.serial == serial) {
                        // It is removed before it is handled, so a later show does not handle it
                        // again.
                        events.removeIf { it == refresh }
                        viewModel.eventHandler.handleRefresh(refresh)
                    }
                }
                // Each later event is matched against the serial in the current state at the
                // moment it arrives. The stream lives in coroutineScope, so hiding the screen ends
                // it.
                viewModel.eventDispatcher.events
                    .filterIsInstance<RefreshEvent>()
                    .filter { it.serial == viewModel.state.value.lock.xlUser.serial }
                    .onEach(OnRefreshEvent(viewModel))
                    .launchIn(viewModel.coroutineScope)

                // Same one-shot handling for the first pending ResetEvent.
                val reset = events.firstOrNull { it is ResetEvent } as? ResetEvent
                if (reset != null) {
                    val serial = viewModel.state.value.lock.xlUser.serial
                    if (reset.serial == serial) {
                        events.removeIf { it == reset }
                        viewModel.eventHandler.handleReset(reset)
                    }
                }
                viewModel.eventDispatcher.events
                    .filterIsInstance<ResetEvent>()
                    .filter { it.serial == viewModel.state.value.lock.xlUser.serial }
                    .onEach(OnResetEvent(viewModel))
                    .launchIn(viewModel.coroutineScope)
            }
            else -> {
                // Only the children are cancelled, not the SupervisorJob, so the next kind 3 can
                // launch into coroutineScope again.
                viewModel.coroutineScope.coroutineContext.cancelChildren()
                // monitorJob lives in viewModelScope, outside coroutineScope, so it has to be
                // cancelled on its own.
                viewModel.monitorJob?.cancel(null)
            }
        }
    }
}
