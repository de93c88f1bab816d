package app.lock.logs

import com.bravenex.ralsarix.core.dto.LogDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The stored logs of the shown lock, as the refresh falls back to them: the decompiled state
 * machine, written as the suspend code it encodes ([loadStoredLogs]): the lock id is read once,
 * before suspending, and every row becomes one LogDto in the query's order.
 */
class LogLoader(val viewModel: LogsViewModel, callback: Continuation<*>?) : suspend (CoroutineScope) -> List<LogDto> {
    override suspend fun invoke(scope: CoroutineScope): List<LogDto> = viewModel.loadStoredLogs()
}
