/*
 * Runs a database operation for the session's username, then starts collecting the session's
 * mapped flow with a collector built from the query result and the view model.
 */
package app.screen

import app.connection.CollectFlow
import app.connection.FlowBuilders
import app.login.DatabaseOperation
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.loadFingerprints(viewModel: ShareAccessViewModel) {
    val accessoryDao = viewModel.accessoryDao
    val username = viewModel.shareAccessSession.username()
    // The operation takes the username and the value 5 and runs on the accessory DAO's database.
    // Its result is cast to List, which throws a ClassCastException if it is not a list.
    val totalCount = performSuspending(
        accessoryDao.database,
        true,
        false,
        DatabaseOperation(username, 5)
    ) as List<*>
    val flow = viewModel.shareAccessSession.flowMapper()
    val collector = ActivityRetainedCImpl(totalCount, viewModel, null)
    // Collection is started in the receiver scope.
    FlowBuilders.launchIn(CollectFlow(flow, collector, 4), this)
}
