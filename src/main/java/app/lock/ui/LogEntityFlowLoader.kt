/*
 * Builds a Room flow over the LogEntity table for the event log's lock and collects it into a
 * CollectionUseCase tied to the view model.
 */
package app.lock.ui

import app.connection.FlowBuilders
import app.database.dao.LockQueryCallable
import app.navigation.destinations.FlowCollectorWrapper
import androidx.room.coroutines.createFlow

class LogEntityFlowLoader(val viewModel: LockViewModel) {
    suspend fun load() {
        val session = viewModel.getLockController()
        val eventLog = session.eventLog
        val lockId = eventLog.lockId
        val logDao = eventLog.logDao
        // Room reruns the lock-id query whenever the LogEntity table changes, and not inside a
        // transaction.
        val logFlow = createFlow(
            logDao.database,
            false,
            arrayOf("LogEntity"),
            LockQueryCallable(5, lockId)
        )
        FlowBuilders.collectFlow(
            FlowCollectorWrapper(logFlow, 2),
            CollectionUseCase(viewModel, null)
        )
    }
}
