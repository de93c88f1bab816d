package app.backend

import app.graphql.DeviceLocationData
import app.graphql.DownloadDeviceAccessUsersAndConnectionsQuery
import app.graphql.DownloadDeviceDetailsQuery
import app.graphql.DownloadDeviceLogsCountQuery
import app.graphql.DownloadDevicesQuery
import app.graphql.DownloadGeofencesQuery
import app.graphql.GetAuthPackageMutation
import app.graphql.GetDeviceLocationQuery
import app.graphql.GetPushNotificationsQuery
import app.graphql.UploadLogsRawMutation
import app.graphql.UploadMutation
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.LogEntity
import com.bravenex.ralsarix.core.database.entity.fromGeofence
import com.bravenex.ralsarix.core.database.entity.fromLog
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.dto.BackendPushNotification
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.DefaultUpload
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException

// Apollo-backed calls that fetch accessory, device, lock, geofence, log and
// push-notification data and upload firmware or log data.
class BackendRepository(private val apolloClient: ApolloClient, private val fallbackClient: ApolloClient) {

	// ========================================================================
	// Devices (Locks)
	// ========================================================================

	suspend fun getDevices(): List<app.graphql.AccessUsersData> {
		val response = apolloClient.query(
			DownloadDevicesQuery()
		).retryOnError(true).execute()

		// Null entries in the lock list are dropped rather than failing the whole call.
		return (response.data
			?: throw (response.exception?.toBackendException() ?: BackendApiException(response.errors ?: emptyList()))).devices.filterNotNull()
	}

	// ========================================================================
	// Geofences
	// ========================================================================

	// ========================================================================
	// Push Notifications
	// ========================================================================

}
