package app.lock.logs

import androidx.room.util.performSuspending
import app.accessory.sync2.LockSession
import app.database.dao.LockQueryCallable
import app.lock.ui.ListUpdateFunction
import com.bravenex.ralsarix.core.database.entity.LogEntity
import com.bravenex.ralsarix.core.dto.LogDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The paging of the logs screen, as the "refresh" and "loadList" actions launch it (the decompiled
 * state machines LocksRefresher and LogLoader do these steps): the next page of 200 logs is loaded
 * from the backend through the lock's log component, from an offset of the logs already held, and
 * merged into them; when the backend can't be reached, the logs stored for the lock are shown
 * instead and the screen is told that loading failed.
 */
fun logsPageLoader(viewModel: LogsViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.loadLogsPage()
}

/** The lock client of the shown lock, as the log loaders await it. */
suspend fun LogsViewModel.awaitLockClient(): LockSession = fetchLogs()

suspend fun LogsViewModel.loadLogsPage() {
    // The state is updated before the client is awaited, so the update applies even if awaiting
    // suspends.
    updateState { copy(isLoading = true) }
    val logSource = awaitLockClient().eventLog
    // The offset is the number of logs already held, so with 400 logs the next page of 200 starts
    // at 400.
    val page = logSource.loadLogs(offset = currentState.logs.size, limit = 200)
    // Only a successful page is merged into the current logs; a failed one leaves them as they are.
    page.onSuccess { loaded ->
        val merged = (currentState.logs + loaded).toSet().toList()
        updateState { ListUpdateFunction<Any?>(4, merged).invoke(this) as LogsState }
    }
    if (page.exceptionOrNull() == null) {
        return
    }
    // Loading from the network failed: fall back to the stored logs
    val logs = withContext(Dispatchers.IO) { loadStoredLogs() }
    // Stored logs go through ListUpdateFunction with 5, whereas network pages use 4.
    updateState { ListUpdateFunction<Any?>(5, logs).invoke(this) as LogsState }
}

/** The logs stored for the shown lock, one LogDto per row in the query's order. */
suspend fun LogsViewModel.loadStoredLogs(): List<LogDto> {
    // The lock id is read once, before suspending, so a state change during the query does not
    // change which lock's logs come back.
    val lockId = currentState.lockDto.id
    val entities = performSuspending(logDao.database, true, false, LockQueryCallable(4, lockId)) as Iterable<*>
    return entities.map { entity -> LogDto.Mapper.fromDb(entity as LogEntity) }
}
