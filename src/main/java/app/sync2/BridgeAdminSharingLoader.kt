package app.sync2

import app.backend.BackendRepository
import app.input.Permission
import app.input.ShareStatus
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.dto.BridgeAdminSharing
import com.bravenex.ralsarix.core.dto.fromSharing
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Use case for loading pending admin sharings for a bridge.
 *
 * @param apiClient The client used to fetch pending invites from the server.
 */
class BridgeAdminSharingLoader(
    private val apiClient: BackendRepository
) {

    /**
     * Fetches pending admin sharings for the given bridge ID.
     * Cancellation is passed on, timeouts and other errors become a failure.
     *
     * @param bridgeId The ID of the bridge for which to fetch admin sharings.
     */
    @JvmName("fetchAdminSharings")
    suspend fun fetchAdminSharings(bridgeId: BridgeId): Result<List<BridgeAdminSharing>> = runCatching {
        val userSharingsResult = apiClient.fetchPendingInvites(bridgeId)
        // Only sharings that are still pending and grant admin permission are kept; all others are
        // dropped.
        val pendingSharings = userSharingsResult.filter { it.state == ShareStatus.pending }
        pendingSharings.filter { it.permission == Permission.admin }.map { BridgeAdminSharing.fromSharing(it) }
    }.onFailure {
        // Rethrowing cancellation lets the caller's scope stop; timeouts and other errors stay
        // inside the returned failure Result.
        if (it is CancellationException && it !is TimeoutCancellationException) throw it
    }
}
