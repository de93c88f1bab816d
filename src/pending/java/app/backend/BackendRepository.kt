package app.backend

import app.graphql.DeleteCollectionMutation
import app.graphql.DeleteFingerprintMutation
import app.graphql.DeleteGeofenceMutation
import app.graphql.DeleteLanlaVelPinMappingMutation
import app.graphql.DeletePinMappingMutation
import app.graphql.UpdateFingerprintMutation
import app.graphql.UpdateFingerprintScannerMutation
import app.graphql.UpdateGeofenceMutation
import app.input.ScheduleInput
import app.input.SecurityLevelInput
import app.input.UpdateFingerprintInput
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceId
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import app.network.pipeline.ApolloClient
import app.ui3.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException

private fun ScheduleDto.toGraphQLRequest(syncOffset: Boolean): ScheduleInput {
    val gqxlSchedule = this.toXLScheduleZoned()
    // timeFrom, timeTo and idOnLock keep only their low 8 bits, so a byte of -56 is sent as 200.
    // With syncOffset false, timeOffset is sent absent; otherwise +05:45 gives 20700 / 900 = 23,
    // and division truncates toward zero.
    return ScheduleInput(
        name = Optional.presentIfNotNull(name),
        dateFrom = gqxlSchedule.dateFrom,
        dateTo = gqxlSchedule.dateTo,
        weekDays = gqxlSchedule.weekDays,
        timeFrom = gqxlSchedule.timeFrom.toInt() and 0xff,
        timeTo = gqxlSchedule.timeTo.toInt() and 0xff,
        // Zone offset in quarter hours, truncated to a byte.
        timeOffset = Optional.presentIfNotNull(
            if (syncOffset) (zoneOffset.totalSeconds / 900).toByte().toInt() else null,
        ),
        idOnLock = Optional.presentIfNotNull(idOnLock?.let { it.toInt() and 0xff }),
    )
}

/**
 * Maps an Apollo failure to the exception thrown to callers: HTTP failures become [BackendApiException],
 * network failures caused by a timeout or interruption become [NetworkTimeoutException], other network
 * failures become [NetworkException], and any other failure is passed on unchanged.
 */
private fun extractAndThrowGraphQLResponseException(exception: ApolloException): Throwable = when (exception) {
    is ApolloHttpException -> BackendApiException(exception)
    is ApolloNetworkException ->
        if (exception.cause is SocketTimeoutException || exception.cause is InterruptedIOException) {
            // Only the direct cause is checked, so a timeout wrapped one level deeper is reported
            // as NetworkException. SocketTimeoutException extends InterruptedIOException, so the
            // second test alone would also match it.
            NetworkTimeoutException(exception)
        } else {
            NetworkException(exception)
        }
    else -> exception
}

/**
 * Every method sends one mutation through apolloClient and treats a non-null response.data as
 * success; otherwise it throws, so callers never see a failed response as a return value.
 */
internal class BackendRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val fallbackClient: ApolloClient,
) {

    /**
     * Executes the delete collection mutation in the backend.
     *
     * @param code The identifier passed to the mutation.
     * @throws BackendApiException If the backend returns errors or an HTTP failure.
     * @throws NetworkTimeoutException If the request fails due to a network timeout.
     * @throws NetworkException If the request fails due to other network errors.
     */
    suspend fun registerDevice(code: String) {
        val request = DeleteCollectionMutation(code)

        val call = apolloClient.mutation(request)
        call.b.W = null
        val response = call.execute()

        // Non-null data counts as success even when response.errors also holds entries; those
        // entries are then dropped.
        if (response.data != null) {
            return
        } else {
            // A transport exception takes precedence over GraphQL errors; the errors list is used
            // only when there is no exception, and when both are missing this throws
            // BackendApiException with an empty list.
            throw response.exception?.let(::extractAndThrowGraphQLResponseException) ?: BackendApiException(
                response.errors.orEmpty(),
            )
        }
    }

    /**
     * Executes the delete fingerprint mutation in the backend.
     *
     * @param code The identifier passed to the mutation.
     * @throws BackendApiException If the backend returns errors or an HTTP failure.
     * @throws NetworkTimeoutException If the request fails due to a network timeout.
     * @throws NetworkException If the request fails due to other network errors.
     */
    suspend fun removeDevice(code: String) {
        val request = DeleteFingerprintMutation(code)

        val call = apolloClient.mutation(request)
        call.b.W = null
        val response = call.execute()

        if (response.data != null) {
            return
        } else {
            throw response.exception?.let(::extractAndThrowGraphQLResponseException) ?: BackendApiException(
                response.errors.orEmpty(),
            )
        }
    }

    /**
     * Executes a GraphQL mutation to update the security level of a fingerprint scanner accessory.
     *
     * @param deviceId The identifier of the accessory.
     * @param level The security level to set.
     * @throws BackendApiException If the backend returns errors or an HTTP failure.
     * @throws NetworkTimeoutException If the request fails due to a network timeout.
     * @throws NetworkException If the request fails due to other network errors.
     */
    suspend fun setAccessoryLevel(deviceId: AccessoryId, level: Byte) {
        // level.toInt() keeps the sign, so a byte of -1 is sent as -1, unlike the 0xff-masked
        // fields elsewhere in this file.
        val request = UpdateFingerprintScannerMutation(
            deviceId = deviceId.id,
            input = SecurityLevelInput(
                securityLevel = Optional.Present(level.toInt())
            ),
        )

        val call = apolloClient.mutation(request)
        call.b.W = null
        val response = call.execute()

        if (response.data != null) {
            return
        } else {
            throw response.exception?.let(::extractAndThrowGraphQLResponseException) ?: BackendApiException(
                response.errors.orEmpty(),
            )
        }
    }

    /**
     * Executes a GraphQL mutation to rename a fingerprint; the status is left unchanged.
     *
     * @param code The identifier of the fingerprint.
     * @param newName The new name, or null to leave it out.
     * @throws BackendApiException If the backend returns errors or an HTTP failure.
     * @throws NetworkTimeoutException If the request fails due to a network timeout.
     * @throws NetworkException If the request fails due to other network errors.
     */
    suspend fun renameDevice(code: String, newName: String?) {
        // status is always absent, so only the name can change; a null newName makes the name
        // absent too, and the input then sets no field.
        val request = UpdateFingerprintMutation(
            id = code,
            input = UpdateFingerprintInput(name = Optional.presentIfNotNull(newName), status = Optional.Absent),
        )

        val call = apolloClient.mutation(request)
        call.b.W = null
        val response = call.execute()

        if (response.data != null) {
            return
        } else {
            throw response.exception?.let(::extractAndThrowGraphQLResponseException) ?: BackendApiException(
                response.errors.orEmpty(),
            )
        }
    }

    /**
     * Executes the delete key garage pin mapping mutation in the backend.
     *
     * @param code The device identifier passed to the mutation.
     * @throws BackendApiException If the backend returns errors or an HTTP failure.
     * @throws NetworkTimeoutException If the request fails due to a network timeout.
     * @throws NetworkException If the request fails due to other network errors.
     */
    suspend fun removeLock(code: String) {
        val request = DeleteLanlaVelPinMappingMutation(
            deviceId = code,
        )

        val call = apolloClient.mutation(request)
        call.b.W = null
        val response = call.execute()

        if (response.data != null) {
            return
        } else {
            throw response.exception?.let(::extractAndThrowGraphQLResponseException) ?: BackendApiException(
                response.errors.orEmpty(),
            )
        }
    }

    /**
     * Executes the delete geofence mutation in the backend.
     *
     * @param id The identifier of the geofence.
     * @throws BackendApiException If the backend returns errors or an HTTP failure.
     * @throws NetworkTimeoutException If the request fails due to a network timeout.
     * @throws NetworkException If the request fails due to other network errors.
     */
    suspend fun deleteGeofence(id: GeofenceId) {
        val request = DeleteGeofenceMutation(id.id)

        val call = apolloClient.mutation(request)
        call.b.W = null
        val response = call.execute()

        if (response.data != null) {
            return
        } else {
            throw response.exception?.let(::extractAndThrowGraphQLResponseException) ?: BackendApiException(
                response.errors.orEmpty(),
            )
        }
    }

    /**
     * Executes a GraphQL mutation that saves a geofence in the backend.
     *
     * @param geofence The geofence to save.
     * @throws BackendApiException If the backend returns errors or an HTTP failure.
     * @throws NetworkTimeoutException If the request fails due to a network timeout.
     * @throws NetworkException If the request fails due to other network errors.
     */
    suspend fun saveGeofence(geofence: GeofenceEntity) {
        // The id is reused from the entity, so this sends an update for an existing geofence
        // rather than creating a new id.
        val request = UpdateGeofenceMutation(
            id = geofence.id.id,
            active = geofence.active,
            latitude = geofence.latitude,
            longitude = geofence.longitude,
            name = Optional.presentIfNotNull(geofence.name),
            radius = geofence.radius.toInt(),
            doorHardwareId = geofence.idOnLock?.let { it.toInt() and 0xff } ?: 0,
            rules = geofence.rules.value,
        )

        val call = apolloClient.mutation(request)
        call.b.W = null
        val response = call.execute()

        if (response.data != null) {
            return
        } else {
            throw response.exception?.let(::extractAndThrowGraphQLResponseException) ?: BackendApiException(
                response.errors.orEmpty(),
            )
        }
    }

    /**
     * Executes the delete pin mapping mutation in the backend.
     *
     * @param domId The identifier of the pin mapping.
     * @return The delete pin mapping result returned by the backend.
     * @throws BackendApiException If the backend returns errors or an HTTP failure.
     * @throws NetworkTimeoutException If the request fails due to a network timeout.
     * @throws NetworkException If the request fails due to other network errors.
     */
    suspend fun fetchLockState(domId: String): Any? {
        val request = DeletePinMappingMutation(
            mappingId = domId,
        )

        val call = apolloClient.mutation(request)
        call.b.W = null
        val response = call.execute()

        val data = response.data
        if (data != null) {
            // The returned field may itself be null; that still counts as success, since only data
            // is checked.
            return data.deletePinMapping
        } else {
            throw response.exception?.let(::extractAndThrowGraphQLResponseException) ?: BackendApiException(
                response.errors.orEmpty(),
            )
        }
    }
}
