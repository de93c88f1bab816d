/*
 * Follows the state's connection flag. distinctUntilChanged drops repeats, and collectLatest
 * cancels the running reconnect watch as soon as the flag changes.
 */
package app.lock.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObserveConnection(
    val viewModel: LockViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val connectionFlow = viewModel.state.map { it.isConnected }.distinctUntilChanged()
        connectionFlow.collectLatest(ConnectionCollector(viewModel))
    }
}
