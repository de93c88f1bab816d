package app.lock.logs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The logs screen's refresh, as its launchers start it: the decompiled state machine, written as
 * the suspend code it encodes ([loadLogsPage]): the state is updated before the client is awaited,
 * the next page of 200 logs from the offset of the logs already held is merged in, and when
 * loading from the network fails the stored logs ([LogLoader]) are shown instead.
 */
class LocksRefresher(val viewModel: LogsViewModel, callback: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadLogsPage()
    }
}
