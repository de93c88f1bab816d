/*
 * Wraps the backend's GraphQL mutations for reports, device names, access users, door latch and
 * window drive settings, account deletion and button config deletion. Each method builds a
 * generated mutation from its arguments and runs it through apolloClient. Nullable arguments are
 * wrapped with Optional.presentIfNotNull, so a null leaves that input field absent. requireData
 * then returns the response data or turns the failure into a backend or network exception. All
 * calls suspend, so they must run inside a coroutine.
 */
package app.backend

import app.graphql.CreateReportMutation
import app.graphql.CreateScheduleMutation
import app.graphql.DeleteAccountMutation
import app.graphql.DeleteButtonConfigMutation
import app.graphql.RemoveAccessUserMutation
import app.graphql.UpdateDeviceMutation
import app.graphql.UpdateDoorLockMutation
import app.graphql.UpdateFca4100Mutation as UpdateWindowDriveMutation
import app.input.AttachmentInput
import app.input.DeviceUpdateInput
import app.input.DoorLockUpdateInput as DoorLatchUpdateInput
import app.input.ReportCreateInput
import app.input.WindowDriveUpdateInput
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.database.entity.ScheduleId
import com.bravenex.ralsarix.core.dto.Attachment
import com.bravenex.ralsarix.core.dto.ReportDto
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.time.ZoneOffset

/**
 * Suspend functions that send GraphQL requests through the Apollo client and turn
 * their responses or errors into results or exceptions.
 */
class DeviceDao(
    val apolloClient: ApolloClient,
    val fallbackClient: ApolloClient
) {

    suspend fun createReport(
        deviceIds: ArrayList<String>,
        attachments: List<Attachment>,
        subject: String,
        contactName: String?,
        message: String,
        contactEmail: String?,
        contactPhone: String?,
        category: String
    ): ReportDto {
        // Attachments keep their list order, and an empty list sends an empty attachment array.
        val attachmentInputs = attachments.map {
            AttachmentInput(it.mimeType, it.name, it.url, it.sizeInMB)
        }
        // ReportCreateInput takes its arguments by position: category, device ids, subject and
        // message come first, then the three optional contact fields, then the attachments.
        val mutation = CreateReportMutation(
            ReportCreateInput(
                category,
                deviceIds,
                subject,
                message,
                Optional.presentIfNotNull(contactName),
                Optional.presentIfNotNull(contactEmail),
                Optional.presentIfNotNull(contactPhone),
                ArrayList(attachmentInputs)
            )
        )
        // If the response has no data, requireData throws before the mapper runs, so fromGraphql
        // only ever receives a returned report.
        return ReportDto.Mapper.fromGraphql(
            apolloClient
                .mutation(mutation)
                .httpHeaders(null)
                .execute()
                .requireData()
                .createReport
                .report
        )
    }

    /**
     * Only a non-null name or appLabel is sent. With both null, the update carries neither field.
     * The response is checked for failure and then discarded.
     */
    suspend fun updateDeviceName(deviceId: DeviceId, name: String?, appLabel: String?) {
        apolloClient
            .mutation(
                UpdateDeviceMutation(
                    deviceId.value,
                    DeviceUpdateInput(
                        name = Optional.presentIfNotNull(name),
                        appLabel = Optional.presentIfNotNull(appLabel)
                    )
                )
            )
            .httpHeaders(null)
            .execute()
            .requireData()
    }


    /**
     * Like updateDeviceName, this returns nothing; a failure only shows up as a thrown exception.
     */
    suspend fun removeAccessUser(deviceId: DeviceId, accessUserId: AccessUserId) {
        apolloClient
            .mutation(RemoveAccessUserMutation(deviceId.value, accessUserId.value))
            .httpHeaders(null)
            .execute()
            .requireData()
    }

    /**
     * Returns the updated doorLock from the response. Each enum-like setting is sent as its value
     * converted to Int. autoLockTime is split into an enabled flag plus hours, minutes and
     * seconds. The enabled flag is always present: with autoLockTime null it is sent as false,
     * while the three time parts are absent. Arguments to DoorLatchUpdateInput are positional, so
     * their order must match that input type.
     */
    suspend fun updateDoorLatchSettings(
        lockId: LockId,
        holdingTime: Int?,
        doorLatch: DrivewayConfiguration?,
        doorLatchTorque: DoorLatchTorque?,
        drivingSpeed: DrivingSpeed?,
        acousticSignal: AcousticSignal?,
        autoLockTime: AutoLockTime?,
        keyPanel: KeyPanelConfiguration?,
        autoLockDelay: Int?,
        autoUnlockDelay: Int?,
        magnetInstalled: Boolean?,
    ) = apolloClient
        .mutation(
            UpdateDoorLockMutation(
                lockId.value,
                DoorLatchUpdateInput(
                    Optional.presentIfNotNull(doorLatch?.value?.toInt()),
                    Optional.presentIfNotNull(holdingTime),
                    Optional.presentIfNotNull(doorLatchTorque?.value?.toInt()),
                    Optional.presentIfNotNull(drivingSpeed?.value?.toInt()),
                    Optional.presentIfNotNull(acousticSignal?.value?.toInt()),
                    Optional.presentIfNotNull(keyPanel?.value?.toInt()),
                    Optional.presentIfNotNull(autoLockTime != null && autoLockTime.isEnabled()),
                    Optional.presentIfNotNull(autoLockTime?.hours?.toInt()),
                    Optional.presentIfNotNull(autoLockTime?.minutes?.toInt()),
                    Optional.presentIfNotNull(autoLockTime?.seconds?.toInt()),
                    Optional.presentIfNotNull(magnetInstalled),
                    Optional.presentIfNotNull(autoUnlockDelay),
                    Optional.presentIfNotNull(autoLockDelay)
                )
            )
        )
        .httpHeaders(null)
        .execute()
        .requireData()
        .updateDoorLock
        .doorLock

    /**
     * Returns the deleteAccount field of the response data.
     */
    suspend fun deleteAccount() = apolloClient
        .mutation(DeleteAccountMutation())
        .httpHeaders(null)
        .execute()
        .requireData()
        .deleteAccount

    /**
     * Returns the deleteButtonConfig field for the config with the given id.
     */
    suspend fun deleteButtonConfig(id: String) = apolloClient
        .mutation(DeleteButtonConfigMutation(id))
        .httpHeaders(null)
        .execute()
        .requireData()
        .deleteButtonConfig

    suspend fun updateWindowDriveSettings(
        lockId: LockId,
        lockMode: DrivewayConfiguration?,
        drivingSpeed: DrivingSpeed?,
        magnetInstalled: Boolean?,
    ) {
        // lockMode is sent in the doorLatch field, and the lock id is passed as deviceId. A null
        // setting is simply left out.
        apolloClient
            .mutation(
                UpdateWindowDriveMutation(
                    deviceId = lockId.value,
                    payload = WindowDriveUpdateInput(
                        doorLatch = Optional.presentIfNotNull(lockMode?.value?.toInt()),
                        drivingSpeed = Optional.presentIfNotNull(drivingSpeed?.value?.toInt()),
                        magnetInstalled = Optional.presentIfNotNull(magnetInstalled)
                    )
                )
            )
            .httpHeaders(null)
            .execute()
            .requireData()
    }

    // Returns the response data or throws the matching backend or network exception
    private inline fun <D : Operation.Data> ApolloResponse<D>.requireData(): D {
        // Any present data counts as success, even if the response also carries errors.
        val responseData = data
        if (responseData != null) {
            return responseData
        }
        // With no data and no exception, the GraphQL errors are wrapped in a BackendApiException.
        // If the error list is null, an empty list is used instead.
        val failure = exception ?: throw BackendApiException(errors ?: emptyList())
        // An HTTP failure is reported as a backend error, not a network one.
        if (failure is ApolloHttpException) {
            throw BackendApiException(failure)
        }
        // Any other failure that is not a network exception is rethrown unchanged.
        if (failure !is ApolloNetworkException) {
            throw failure
        }
        // The cause decides the type. SocketTimeoutException extends InterruptedIOException, so
        // both cases reach NetworkTimeoutException. Any other cause, including none, gives
        // NetworkException.
        if (failure.cause !is SocketTimeoutException && failure.cause !is InterruptedIOException) {
            throw NetworkException(failure)
        }
        throw NetworkTimeoutException(failure)
    }
}
