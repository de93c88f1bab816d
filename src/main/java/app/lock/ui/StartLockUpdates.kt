package app.lock.ui

import app.database.RoomFlows
import app.database.dao.LockQueryCallable
import com.bravenex.ralsarix.core.database.entity.LogEntity
import com.bravenex.ralsarix.core.dto.LogDto
import kotlinx.coroutines.CoroutineScope

/**
 * The lock's newest logs (LockQueryCallable 5: the five newest LogEntity rows of the lock) follow
 * the log table into the state, newest first. The lock id is read once, when the screen shows.
 */
class StartLockUpdates(
    val viewModel: LockViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lockId = viewModel.state.value.lock.id
        RoomFlows.createTableFlow(viewModel.deviceDao.database, false, arrayOf("LogEntity"), LockQueryCallable(5, lockId))
            .collect { rows ->
                @Suppress("UNCHECKED_CAST")
                val logs = (rows as List<LogEntity>).map { LogDto.Mapper.fromDb(it) }
                viewModel.updateState { ListUpdateFunction<Any?>(1, logs).invoke(this) as LockUiState }
            }
    }
}
