package app.collection2

import app.lock.logs.LocksRefresher
import app.lock.logs.logsPageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The logs screen's refresh as its launchers write it (`viewModelScope.launch(block =
 * LocksRefresher(viewModel, null))`): the decompiled state machine [LocksRefresher] does what
 * [logsPageLoader] does, so its view model's page load is launched. Picked over kotlinx's launch
 * only because that one does not take the state machine as a block.
 */
internal fun CoroutineScope.launch(block: LocksRefresher): Job = launch(block = logsPageLoader(block.viewModel))
