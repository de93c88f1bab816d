package app.lock

import app.lock.ui.LockViewModel
import com.bravenex.ralsarix.core.dto.BasicBridgeDto
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The lock details screen's choice of the bridge that reaches the lock (ViewModelActionRef case
 * 25): the lock's status is read again, now through that bridge.
 */
class BridgeSelectedJob(
    val viewModel: LockViewModel,
    val bridge: BasicBridgeDto,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshStatus()
    }
}

/**
 * A tapped item of the lock details screen (ViewModelActionRef cases 27 and 28): the lock's access
 * users and status are loaded again, so the item's change shows.
 */
class ItemActionJob(
    val item: Any,
    val viewModel: LockViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
    }
}
