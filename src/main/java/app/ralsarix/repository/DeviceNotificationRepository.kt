/*
 * Fetches a device's push notifications from the backend into a shared NotificationCache and
 * serves them from it, either as a snapshot or as a flow. Refreshing replaces the device's cached
 * list. Syncing first passes the active ids to the backend client, then rewrites the cached
 * enabled flags locally. A device with no cached entry reads as an empty list.
 */
package app.ralsarix.repository

import app.backend.BackendRepository
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.dto.BackendPushNotification
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.concurrent.CancellationException

class DeviceNotificationRepository(
    private val apiClient: BackendRepository,
    private val cache: NotificationCache,
    dispatcher: CoroutineDispatcher
) {
    // Failures other than cancellation are ignored
    suspend fun refreshNotifications(deviceId: DeviceId) {
        try {
            val notifications = apiClient.getPushNotifications(deviceId)
            // Runs only if the fetch succeeded, so a failed refresh leaves the cached list as it
            // was.
            cache.updateNotifications(deviceId, notifications)
        } catch (e: TimeoutCancellationException) {
            // a timeout counts as an ordinary failure
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // ignored
        }
    }

    fun getNotifications(deviceId: DeviceId): List<BackendPushNotification> =
        cache.notificationsByDevice.value[deviceId] ?: emptyList()

    /**
     * The device's cached notifications, emitted again whenever the cache changes.
     */
    fun getNotificationsFor(deviceId: DeviceId): Flow<List<BackendPushNotification>> =
        cache.notificationsByDevice.map { it[deviceId] ?: emptyList() }

    @JvmName("syncNotificationStates")
    suspend fun syncNotificationStates(deviceId: DeviceId, activeIds: List<String>): Result<Unit> = try {
        apiClient.assignDevices(deviceId, activeIds)

        // Works from the cached list and runs only after assignDevices returns. For example,
        // cached ids a, b and c with activeIds [b] leave only b enabled; ids absent from the cache
        // are not added.
        val updated = getNotifications(deviceId).map { notif ->
            notif.copy(
                enabled = activeIds.contains(notif.id)
            )
        }
        cache.updateNotifications(deviceId, updated)
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
