package app.backend

import app.graphql.DeleteScheduleMutation
import app.graphql.DeleteSharingMutation
import app.graphql.DisconnectAccessoryMutation
import app.graphql.DownloadAccessUsersQuery
import app.graphql.InfoStreamQuery
import graphql.UpdateKeyGarageMutation
import app.graphql.UpdateKeylessSettingsMutation
import app.graphql.UpdateKeypadMutation
import graphql.UpdateUnlockSettingsMutation
import app.input.AudioDisplayInput
import app.input.DisconnectAccessoryInput
import app.input.KeylessSettingsInput
import app.input.KeypadUpdateInput
import app.input.UnlockInput
import app.util.AppConstants
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.ScheduleId
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import app.network.pipeline.ApolloClient
import app.ui3.Optional
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException

/**
 * Backend calls that update locks, schedules, sharing, settings and accessories,
 * and fetch log entries and shared keys.
 */
class BackendRepository(
    private val apolloClient: ApolloClient,
    private val fallbackClient: ApolloClient
) {

    suspend fun updateLock(
        lockId: LockId,
        keypadAcousticSignal: KeypadAcousticSignal?,
        displayLightTime: Byte?) {
        val mutation = UpdateKeyGarageMutation(
            lockId = lockId.value,
            input = AudioDisplayInput(
                keypadAcousticSignal = Optional.presentIfNotNull(keypadAcousticSignal?.value?.toInt()),
                display = Optional.presentIfNotNull(displayLightTime?.toInt())
            )
        )
        // Mutations pass null to retryOnError while the two queries pass true. This keeps the
        // retry setting apart for writes and reads.
        val response = apolloClient.mutation(mutation).retryOnError(null).execute()
        // Data wins. A response that carries data returns normally, even if it also carries
        // GraphQL errors.
        if (response.data != null) return
        // With no transport exception, the failure is a GraphQL-level one. It is reported with the
        // server's errors, or with an empty list when there are none.
        val exception = response.exception
            ?: throw BackendApiException(response.errors ?: emptyList())
        // An HTTP error status counts as a backend failure, not a network failure.
        if (exception is ApolloHttpException) throw BackendApiException(exception)
        // Exceptions that are neither HTTP nor network errors are rethrown unchanged.
        if (exception !is ApolloNetworkException) throw exception
        // SocketTimeoutException extends InterruptedIOException, so either check catches socket
        // timeouts. A network failure with any other cause is a plain NetworkException, not a
        // timeout.
        if (exception.cause !is SocketTimeoutException && exception.cause !is InterruptedIOException) {
            throw NetworkException(exception)
        }
        throw NetworkTimeoutException(exception)
    }

    suspend fun updateSetting(lockId: String, t: Byte, param: String?) {
        // The mask turns the signed byte into 0..255. For example, (byte)0x80, which is -128, is
        // sent as 128.
        val mutation = UpdateUnlockSettingsMutation(
            lockId = lockId,
            input = UnlockInput(
                // sent as the unsigned byte value
                unlock = Optional.Present(t.toInt() and 0xff),
                code = Optional.presentIfNotNull(param)
            )
        )
        val response = apolloClient.mutation(mutation).retryOnError(null).execute()
        if (response.data != null) return
        val exception = response.exception
            ?: throw BackendApiException(response.errors ?: emptyList())
        if (exception is ApolloHttpException) throw BackendApiException(exception)
        if (exception !is ApolloNetworkException) throw exception
        if (exception.cause !is SocketTimeoutException && exception.cause !is InterruptedIOException) {
            throw NetworkException(exception)
        }
        throw NetworkTimeoutException(exception)
    }

    suspend fun fetchSharedKeys(deviceId: DeviceId) = run {
        val query = DownloadAccessUsersQuery(deviceId = deviceId.value)
        val response = apolloClient.query(query).retryOnError(true).execute()
        val data = response.data
        if (data != null) {
            // Null entries are dropped before mapping. The user whose id equals
            // AppConstants.NET_ADMIN is never included in the result.
            return@run data.device.buildAccessUsers
                .filterNotNull()
                .map { it.accessUserBackend }
                .filterNot { it.id == AppConstants.NET_ADMIN.value }
        }
        val exception = response.exception
            ?: throw BackendApiException(response.errors ?: emptyList())
        if (exception is ApolloHttpException) throw BackendApiException(exception)
        if (exception !is ApolloNetworkException) throw exception
        if (exception.cause !is SocketTimeoutException && exception.cause !is InterruptedIOException) {
            throw NetworkException(exception)
        }
        throw NetworkTimeoutException(exception)
    }
}
