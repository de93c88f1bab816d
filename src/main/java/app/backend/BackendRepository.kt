/*
 * Wraps a GraphQL backend behind suspend calls: each method builds one query or mutation from the
 * app's ids, keys and settings, runs it through an Apollo client and returns a value taken from
 * the reply, or Unit. Values that the lock holds as signed bytes are sent as 0..255 numbers, keys
 * and secrets as lowercase hex text, and optional settings as Apollo Optional values, so only the
 * settings a caller gives reach the backend. Every call handles a reply without data the same way.
 * An HTTP failure becomes BackendApiException. A network failure caused by a socket timeout or an
 * interruption becomes NetworkTimeoutException, and any other network failure becomes
 * NetworkException. GraphQL errors with no exception become BackendApiException, and any other
 * exception is thrown unchanged. The two bridge command calls go through the second client and all
 * other calls through the first; the class keeps no state besides these two clients, so its calls
 * need no order among themselves.
 */
package app.backend

import app.graphql.GetAllPositionsQuery
import app.graphql.DownloadDevicesQuery
import com.bravenex.ralsarix.core.database.entity.DevicePositionEntity
import com.bravenex.ralsarix.core.database.entity.DevicePositionId
import app.graphql.CreateScheduleMutation
import java.time.ZoneOffset
import app.graphql.DownloadSchedulesQuery
import app.graphql.DownloadSharingsSchedulesQuery
import app.device.ScheduleFields
import app.graphql.DownloadSharingsQuery
import app.device.SharingFields
import app.input.ShareStatus
import app.device.DeviceBackend
import app.graphql.AddDeviceAsOwnerMutation
import app.graphql.AddDeviceAsAdminMutation
import app.graphql.AddAsOwnerData2
import app.graphql.DownloadDeviceLogsCountQuery
import app.graphql.DownloadDeviceAccessUsersAndConnectionsQuery
import com.bravenex.ralsarix.core.database.entity.LogEntity
import com.bravenex.ralsarix.core.database.entity.fromLog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.graphql.SetTrackingModeMutation
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.roundToInt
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
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import app.database.ConfigureLockBlock
import app.graphql.AddQrCodeMutation
import app.graphql.AvailableSharingsQuery
import app.graphql.UploadMutation
import com.apollographql.apollo.api.DefaultUpload
import app.graphql.ShareDeviceViaEmailMutation
import app.input.InviteUserInput
import app.graphql.ConnectAccessoryMutation
import app.input.ConnectAccessoryInput
import app.graphql.DownloadAccessUsersQuery
import app.graphql.UpdatePinMappingMutation as SetPinCodeMutation
import app.input.PinCodeInput
import app.util.AppConstants
import app.graphql.UpdateCameraMutation
import app.input.CameraUpdateInput
import app.graphql.UpdateDoorLockCylinderMutation
import app.input.DoorLockCylinderUpdateInput
import app.graphql.UpdateLanlaVelMutation2 as UpdateKeyGarageMutation
import app.graphql.UpdateLanlaVelPinMappingMutation as UpdateUnlockSettingsMutation
import app.input.AudioDisplayInput
import app.input.UnlockInput
import app.graphql.CreateLanlaVelPinMappingMutation
import app.input.PinInput
import app.graphql.UpdateCollectionMutation
import app.graphql.CreateCollectionMutation
import app.input.CollectionEntryInput
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import app.graphql.CreateGeofenceMutation
import app.graphql.DownloadGeofencesQuery
import com.bravenex.ralsarix.core.database.entity.fromGeofence
import app.graphql.CreatePinMappingMutation
import app.graphql.UpdateButtonConfigMutation
import app.graphql.DeleteButtonConfigMutation
import app.input.PinLockInput
import app.input.UpdateButtonConfigInput
import app.ui3.bytesToDigits
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry
import app.graphql.GetCollectionQuery as CollectionEntriesQuery
import app.graphql.CheckAuthCodeMutation
import app.graphql.ChangePasswordMutation
import app.graphql.ChangeRemoteAccessMutation
import app.graphql.CheckDeviceSerialNumberQuery
import app.graphql.CheckQRcodeQuery
import app.graphql.CheckUserLimitData
import app.graphql.CheckUserLimitQuery
import app.graphql.CreateDummyUserMutation
import app.graphql.LoadAccountQuery as CurrentUserQuery
import app.graphql.DeleteScheduleMutation
import app.graphql.DeleteSharingMutation
import app.graphql.DeviceLocationData
import app.graphql.DisconnectAccessoryMutation
import app.graphql.DownloadDeviceDetailsQuery
import app.graphql.GetAuthPackageMutation
import app.graphql.GetDeviceLocationQuery
import app.graphql.GetPushNotificationsQuery
import app.graphql.GetReportsQuery
import app.graphql.InfoStreamQuery
import app.graphql.LogoutMutation
import app.graphql.RemoveDeviceMutation
import app.graphql.RequestAuthCodeMutation
import app.graphql.ResetDeviceMutation
import app.graphql.SendBridgeCommandData
import app.graphql.SendBridgeCommand
import app.graphql.SendBridgeCommandMutation
import app.graphql.UpdateAccessUserLevelMutation
import app.graphql.UpdateAccountMutation
import app.graphql.UpdateAccountPictureMutation
import app.graphql.UpdateBordo6000Mutation
import app.graphql.UpdateKeylessSettingsMutation
import app.graphql.UpdateKeypadMutation
import app.graphql.UpdatePushNotificationsMutation as UpdateNotificationsMutation
import app.graphql.UpdateScheduleMutation
import app.graphql.UploadLogsRawMutation
import app.input.AppUserUpdateInput
import app.input.Bordo6000UpdateInput
import app.input.ChangeRemoteAccessInput
import app.input.DeviceModeEnum
import app.input.DisconnectAccessoryInput
import app.input.DummyUserCreateInput
import app.input.KeylessSettingsInput
import app.input.KeypadUpdateInput
import app.input.SendBridgeCommandInput
import app.input.Salutation2
import app.input.Tariff2
import app.sync.model.LookupResult
import android.os.Build
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import app.graphql.UpdateFca4100Mutation
import app.input.WindowDriveUpdateInput
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.database.entity.ScheduleId
import com.bravenex.ralsarix.core.dto.OnlineAccount
import com.bravenex.ralsarix.core.dto.ReportDto
import com.bravenex.ralsarix.core.dto.Salutation
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.dto.BackendPushNotification
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import app.device.DoorLock
import app.graphql.UpdateDoorLockMutation
import com.bravenex.ralsarix.core.dto.Attachment
import app.input.AttachmentInput
import app.input.ReportCreateInput
import app.graphql.CreateReportMutation
import app.graphql.RemoveAccessUserMutation
import app.input.DoorLockUpdateInput
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import com.bravenex.xlockprotocol.dto.XLUserLevel
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional.Present
import java.util.Locale
import app.graphql.ConnectBridgeMutation
import app.graphql.ConnectDeviceMutation
import app.graphql.CreateButtonConfigMutation
import app.input.CreateButtonConfigInput
import app.input.UserKeysInput
import com.bravenex.xlockprotocol.dto.ButtonConfigEntry
import app.graphql.ShareDeviceMutation
import app.graphql.SynchronizeDeviceMutation
import app.input.AccessoryUpdate
import app.input.ShareDeviceInput
import timber.log.Timber
import app.graphql.CreateFingerprintMutation
import app.input.DeviceLockInput
import com.bravenex.xlockprotocol.dto.XLFingerprintAction
import app.graphql.AddCameraAsOwnerMutation
import app.graphql.LoadSynchronisationDataQuery
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.database.entity.fromScheduleFields
import com.bravenex.ralsarix.core.database.entity.fromSharing
import com.bravenex.ralsarix.core.dto.AccessUserWithSchedules
import app.sync.model.SynchronizationDataResponse
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.ui.screens2.putEncodedParam
import app.device.ScheduleWrapper

/**
 * Turns a schedule into the backend's schedule input. The zoned lock schedule supplies the dates,
 * weekdays and times. The name and the lock-side id are sent only when not null, and the zone
 * offset only when syncOffset is true; with syncOffset false, utcOffset is Absent rather than
 * zero. createDummyUser, grantAccess and the sharing shareLock all build their schedule lists
 * through this function.
 */
private fun ScheduleDto.toScheduleRequest(syncOffset: Boolean): ScheduleInput {
    // Times and the lock-side id are masked with 0xff below, so a byte of -16 goes out as 240; the
    // dates and weekdays are passed through toInt without a mask.
    val gqxlSchedule = this.toXLScheduleZoned()
    // Offset example: +02:00 is 7200 s / 900 = 8 quarter hours, and -05:30 is -19800 / 900 = -22.
    // java.time offsets stay within ±18 h, which is ±72 quarter hours, so the byte cast keeps
    // every valid offset.
    return ScheduleInput(
        name = Optional.presentIfNotNull(name),
        dateFrom = gqxlSchedule.dateFrom.toInt(),
        dateTo = gqxlSchedule.dateTo.toInt(),
        weekdays = gqxlSchedule.weekDays.toInt(),
        timeFrom = gqxlSchedule.timeFrom.toInt() and 0xff,
        timeTo = gqxlSchedule.timeTo.toInt() and 0xff,
        // Zone offset in quarter hours, truncated to a byte.
        utcOffset = Optional.presentIfNotNull(
            if (syncOffset) (zoneOffset.totalSeconds / 900).toByte().toInt() else null,
        ),
        deviceScheduleId = Optional.presentIfNotNull(idOnLock?.let { it.toInt() and 0xff }),
    )
}

// Helpers of the calls below: optional input values, hex text and user roles.
private fun <T : Any> T?.toOptional(): Optional<T> = Optional.presentIfNotNull(this)

/**
 * Same conversion as toOptional under a second name; updateAccount is the only caller. A null
 * receiver becomes Optional.Absent, so the field is left out of the request variables rather than
 * sent as null.
 */
private fun <T : Any> T?.wrap(): Optional<T> = Optional.presentIfNotNull(this)

/**
 * Two lowercase hex digits per byte with no separator: bytes 0x0A and 0xFF give "0aff", and a
 * 16-byte key gives 32 characters. Negative bytes print as their unsigned form, so -1 becomes
 * "ff".
 */
private fun ByteArray.bytesToHex(): String = joinToString("") { "%02x".format(it) }

/**
 * Plain function form of the same hex encoding. The extension above compiles to a static method
 * taking one ByteArray, so JvmName keeps the two JVM signatures apart.
 */
@JvmName("hexOf")
private fun bytesToHex(bytes: ByteArray): String = bytes.bytesToHex()

/**
 * Third name for the same encoding; submitEncodedPayload uses it for its key and secret.
 */
private fun ByteArray.toHex(): String = bytesToHex()

/**
 * Lowercase hex of the int without leading zeros, reading negatives as unsigned 32-bit: 255 gives
 * "ff" and -1 gives "ffffffff", so the result always has one to eight digits.
 */
private fun formatCrc(value: Int): String = Integer.toHexString(value)

/**
 * Same conversion as formatCrc. createAccessRequest and submitEncodedPayload use it to turn an int
 * into the hex text that padHex widens to eight digits.
 */
private fun formatHex(value: Int): String = Integer.toHexString(value)

/** Left-pads with zeros to [length]; null when the text is already longer. */
private fun String.padOrNull(length: Int): String? = if (this.length > length) null else padStart(length, '0')

/**
 * Argument order swapped around padOrNull. Both callers pass 8 and text from formatHex, which
 * never exceeds eight digits, so here it never returns null: 0x1234 gives "00001234".
 */
private fun padHex(length: Int, hex: String): String? = hex.padOrNull(length)

/**
 * Maps a lock user level to the backend role through ConfigureLockBlock; grantAccess calls the
 * same mapping directly.
 */
private fun XLUserLevel.toUserRole() = ConfigureLockBlock.toUserRole(this)

/**
 * Non-extension form of toScheduleRequest, called by grantAccess and the sharing shareLock. The
 * extension compiles to an identical static JVM signature, hence the JvmName.
 */
@JvmName("scheduleRequestOf")
private fun toScheduleRequest(schedule: ScheduleDto, syncOffset: Boolean) = schedule.toScheduleRequest(syncOffset)

/**
 * Maps an Apollo failure to the exception thrown to callers: HTTP failures become [BackendApiException],
 * network failures caused by a timeout or interruption become [NetworkTimeoutException], other network
 * failures become [NetworkException], and any other failure is passed on unchanged.
 */
private fun extractAndThrowGraphQLResponseException(exception: ApolloException): Throwable = when (exception) {
    is ApolloHttpException -> BackendApiException(exception)
    is ApolloNetworkException ->
        if (exception.cause is SocketTimeoutException || exception.cause is InterruptedIOException) {
            // Only the cause decides between the two network classes. SocketTimeoutException
            // extends InterruptedIOException in java.io, so an interrupted blocking read and a
            // socket timeout both count as timeouts here.
            NetworkTimeoutException(exception)
        } else {
            NetworkException(exception)
        }
    else -> exception
}

/**
 * Backend calls that update locks, schedules, sharing, settings and accessories,
 * and fetch log entries and shared keys.
 */
class BackendRepository(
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
    suspend fun deleteCollection(code: String) {
        // The mutation takes only the code. No field of the reply is read: a non-null data block
        // alone marks success.
        val request = DeleteCollectionMutation(code)

        val call = apolloClient.mutation(request)
        // ApolloCall's option setters change the call itself, so this takes effect although the
        // returned call is dropped. null leaves the retry choice to the client's default.
        call.retryOnError(null)
        val response = call.execute()

        // execute reports failures in response.exception instead of throwing, so data is checked
        // first. With no data and no exception, the GraphQL errors (or an empty list) go into a
        // BackendApiException.
        if (response.data != null) {
            return
        } else {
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
        // With a String argument, overload resolution lands here and DeleteFingerprintMutation is
        // sent with the code as the fingerprint id. With a DeviceId, the overload further down
        // sends RemoveDeviceMutation instead, so the argument type picks which mutation runs.
        val request = DeleteFingerprintMutation(code)

        val call = apolloClient.mutation(request)
        call.retryOnError(null)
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
        // The security level is always Present, so every call sends it. level.toInt() keeps the
        // byte's sign, so values 0..127 arrive unchanged.
        val request = UpdateFingerprintScannerMutation(
            accessoryId = deviceId.value,
            payload = SecurityLevelInput(
                securityLevel = Optional.Present(level.toInt())
            ),
        )

        val call = apolloClient.mutation(request)
        call.retryOnError(null)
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
        // The action is always Absent, so this call can only change the name. A null newName also
        // becomes Absent, and the mutation then carries neither field. renameLock forwards here.
        val request = UpdateFingerprintMutation(
            fingerprintId = code,
            payload = UpdateFingerprintInput(name = Optional.presentIfNotNull(newName), action = Optional.Absent),
        )

        val call = apolloClient.mutation(request)
        call.retryOnError(null)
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
        // Sends DeleteLanlaVelPinMappingMutation with the code as its id. The reply is checked
        // only for a non-null data block.
        val request = DeleteLanlaVelPinMappingMutation(
            id = code,
        )

        val call = apolloClient.mutation(request)
        call.retryOnError(null)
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
        // GeofenceId wraps the backend's geofence id, and its id field is the only argument the
        // mutation takes.
        val request = DeleteGeofenceMutation(id.id)

        val call = apolloClient.mutation(request)
        call.retryOnError(null)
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
        // Sends every geofence field, with the name only when not null and the rules as their raw
        // value. The lock-side id is masked to 0..255, and a geofence with no id on the lock is
        // sent with deviceGeofenceId 0, the same fallback createGeofence uses.
        val request = UpdateGeofenceMutation(
            id = geofence.id.id,
            active = geofence.active,
            lat = geofence.latitude,
            lon = geofence.longitude,
            name = Optional.presentIfNotNull(geofence.name),
            radius = geofence.radius.toInt(),
            deviceGeofenceId = geofence.idOnLock?.let { it.toInt() and 0xff } ?: 0,
            rules = geofence.rules.value,
        )

        val call = apolloClient.mutation(request)
        call.retryOnError(null)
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
        // Sends DeletePinMappingMutation for the given id and returns the reply's deletePinMapping
        // field typed as Any?, so callers must cast it to use it.
        val request = DeletePinMappingMutation(
            id = domId,
        )

        val call = apolloClient.mutation(request)
        call.retryOnError(null)
        val response = call.execute()

        val data = response.data
        if (data != null) {
            // Among the eight calls that map failures through
            // extractAndThrowGraphQLResponseException, this is the only one that returns a field
            // of the reply; the other seven return Unit.
            return data.deletePinMapping
        } else {
            throw response.exception?.let(::extractAndThrowGraphQLResponseException) ?: BackendApiException(
                response.errors.orEmpty(),
            )
        }
    }

    /**
     * Sends the argument-free LogoutMutation and returns Unit. Unlike the calls above, it sets no
     * retry option on the call.
     */
    @Throws(BackendApiException::class, NetworkException::class, NetworkTimeoutException::class)
    suspend fun fetchAllDevices() {
        val response = apolloClient.mutation(LogoutMutation()).execute()

        if (response.data != null) {
            return
        }
        // The same mapping as extractAndThrowGraphQLResponseException, written out as steps. No
        // exception means the server answered with GraphQL errors only. An HTTP status failure
        // becomes BackendApiException, and anything that is not a network failure is rethrown as
        // is.
        val ex = response.exception
        if (ex == null) {
            throw BackendApiException(response.errors ?: emptyList())
        }
        if (ex is ApolloHttpException) {
            throw BackendApiException(ex)
        }
        if (ex !is ApolloNetworkException) {
            throw ex
        }
        // A network failure whose cause is neither a timeout nor an interruption, for example a
        // refused connection, reaches the NetworkException below.
        if (ex.cause is SocketTimeoutException || ex.cause is InterruptedIOException) {
            throw NetworkTimeoutException(ex)
        }
        throw NetworkException(ex)
    }

    /** [removeDevice] as the camera settings' unpair job calls it. */
    suspend fun deleteDevice(deviceId: DeviceId) = removeDevice(deviceId)

    /**
     * Sends RemoveDeviceMutation with the device id's value. deleteDevice forwards here, and the
     * reply's content is ignored.
     */
    @Throws(BackendApiException::class, NetworkException::class, NetworkTimeoutException::class)
    suspend fun removeDevice(deviceId: DeviceId) {
        val response = apolloClient.mutation(RemoveDeviceMutation(deviceId.value)).execute()

        if (response.data != null) {
            return
        }
        val ex = response.exception
        if (ex == null) {
            throw BackendApiException(response.errors ?: emptyList())
        }
        if (ex is ApolloHttpException) {
            throw BackendApiException(ex)
        }
        if (ex !is ApolloNetworkException) {
            throw ex
        }
        if (ex.cause is SocketTimeoutException || ex.cause is InterruptedIOException) {
            throw NetworkTimeoutException(ex)
        }
        throw NetworkException(ex)
    }

    /**
     * Passes the device id and the title as AddQrCodeMutation's two positional arguments. Success
     * is a non-null data block, and nothing is returned.
     */
    @Throws(BackendApiException::class, NetworkException::class, NetworkTimeoutException::class)
    suspend fun setDeviceTitle(deviceId: DeviceId, title: String) {
        val response =
            apolloClient.mutation(AddQrCodeMutation(deviceId.value, title)).execute()

        if (response.data != null) {
            return
        }
        val ex = response.exception
        if (ex == null) {
            throw BackendApiException(response.errors ?: emptyList())
        }
        if (ex is ApolloHttpException) {
            throw BackendApiException(ex)
        }
        if (ex !is ApolloNetworkException) {
            throw ex
        }
        if (ex.cause is SocketTimeoutException || ex.cause is InterruptedIOException) {
            throw NetworkTimeoutException(ex)
        }
        throw NetworkException(ex)
    }

    /**
     * Asks the backend to mail a PIN reset code (the requestAuthCode mutation of [refreshPermissions]);
     * the PIN manager's reset request calls it under this name.
     */
    @Throws(BackendApiException::class, NetworkException::class, NetworkTimeoutException::class)
    suspend fun refreshDevices() = refreshPermissions()

    /**
     * Sends the argument-free RequestAuthCodeMutation; refreshDevices is only another name for
     * this same call.
     */
    @Throws(BackendApiException::class, NetworkException::class, NetworkTimeoutException::class)
    suspend fun refreshPermissions() {
        val response = apolloClient.mutation(RequestAuthCodeMutation()).execute()

        if (response.data != null) {
            return
        }
        val ex = response.exception
        if (ex == null) {
            throw BackendApiException(response.errors ?: emptyList())
        }
        if (ex is ApolloHttpException) {
            throw BackendApiException(ex)
        }
        if (ex !is ApolloNetworkException) {
            throw ex
        }
        if (ex.cause is SocketTimeoutException || ex.cause is InterruptedIOException) {
            throw NetworkTimeoutException(ex)
        }
        throw NetworkException(ex)
    }

    /**
     * Returns checkUserLimit.canUserBeAdded from CheckUserLimitQuery for the lock.
     * canBeBatched(true) lets Apollo put this query into an HTTP batch when the client is set up
     * for batching.
     */
    @Throws(BackendApiException::class, NetworkException::class, NetworkTimeoutException::class)
    suspend fun getPermission(deviceId: LockId): Boolean {
        val response =
            apolloClient.query(CheckUserLimitQuery(deviceId.value)).canBeBatched(true).execute()

        val body: CheckUserLimitData? = response.data
        if (body != null) {
            return body.checkUserLimit.canUserBeAdded
        } else {
            val ex = response.exception
            if (ex == null) {
                throw BackendApiException(response.errors ?: emptyList())
            }
            if (ex is ApolloHttpException) {
                throw BackendApiException(ex)
            }
            if (ex !is ApolloNetworkException) {
                throw ex
            }
            if (ex.cause is SocketTimeoutException || ex.cause is InterruptedIOException) {
                throw NetworkTimeoutException(ex)
            }
            throw NetworkException(ex)
        }
    }

    /**
     * Sends ResetDeviceMutation for the device id. Nothing from the reply is returned, and no
     * retry option is set.
     */
    @Throws(BackendApiException::class, NetworkException::class, NetworkTimeoutException::class)
    suspend fun resetDevice(deviceId: DeviceId) {
        val response = apolloClient.mutation(ResetDeviceMutation(deviceId.value)).execute()

        if (response.data != null) {
            return
        }
        val ex = response.exception
        if (ex == null) {
            throw BackendApiException(response.errors ?: emptyList())
        }
        if (ex is ApolloHttpException) {
            throw BackendApiException(ex)
        }
        if (ex !is ApolloNetworkException) {
            throw ex
        }
        if (ex.cause is SocketTimeoutException || ex.cause is InterruptedIOException) {
            throw NetworkTimeoutException(ex)
        }
        throw NetworkException(ex)
    }

    /**
     * Both passwords go to ChangePasswordMutation as given. Nothing is checked here, so a
     * rejection by the backend surfaces as BackendApiException built from its GraphQL errors.
     */
    @Throws(BackendApiException::class, NetworkException::class, NetworkTimeoutException::class)
    suspend fun changePassword(oldPassword: String, newPassword: String) {
        val response =
            apolloClient.mutation(ChangePasswordMutation(oldPassword, newPassword)).execute()

        if (response.data != null) {
            return
        }
        val ex = response.exception
        if (ex == null) {
            throw BackendApiException(response.errors ?: emptyList())
        }
        if (ex is ApolloHttpException) {
            throw BackendApiException(ex)
        }
        if (ex !is ApolloNetworkException) {
            throw ex
        }
        if (ex.cause is SocketTimeoutException || ex.cause is InterruptedIOException) {
            throw NetworkTimeoutException(ex)
        }
        throw NetworkException(ex)
    }

    /**
     * Goes through fallbackClient, as fetchLockInfo does; all other calls here use apolloClient.
     * The token is sent as the command's params, and only the response text of the bridge's answer
     * is returned.
     */
    @Throws(BackendApiException::class, NetworkException::class, NetworkTimeoutException::class)
    suspend fun sendBridgeCommand(
        lockId: DeviceId,
        command: String,
        token: String,
    ): String {
        val response = fallbackClient.mutation(
            SendBridgeCommandMutation(
                SendBridgeCommandInput(
                    deviceId = lockId.value,
                    command = command,
                    params = token,
                )
            )
        ).execute()

        val body: SendBridgeCommandData? = response.data
        if (body != null) {
            return body.sendBridgeCommand.response
        } else {
            val ex = response.exception
            if (ex == null) {
                throw BackendApiException(response.errors ?: emptyList())
            }
            if (ex is ApolloHttpException) {
                throw BackendApiException(ex)
            }
            if (ex !is ApolloNetworkException) {
                throw ex
            }
            if (ex.cause is SocketTimeoutException || ex.cause is InterruptedIOException) {
                throw NetworkTimeoutException(ex)
            }
            throw NetworkException(ex)
        }
    }

    /**
     * Sends a remote command to the bridge or lock [deviceId] like [sendBridgeCommand], with the
     * command's parameters as a JSON object, and returns the whole answer: the bridge's response
     * code and message as well as its response body.
     */
    @Throws(BackendApiException::class, NetworkException::class, NetworkTimeoutException::class)
    suspend fun fetchLockInfo(
        deviceId: DeviceId,
        command: String,
        params: String,
    ): SendBridgeCommand {
        // Builds the same input as sendBridgeCommand, with params taken as given. The caller is
        // expected to have encoded the params as JSON text.
        val response = fallbackClient.mutation(
            SendBridgeCommandMutation(
                SendBridgeCommandInput(
                    deviceId = deviceId.value,
                    command = command,
                    params = params,
                )
            )
        ).execute()

        val body: SendBridgeCommandData? = response.data
        if (body != null) {
            return body.sendBridgeCommand
        }
        // throwNetworkFailure throws by itself. Its Nothing type lets it stand as the operand of
        // throw, and the outer throw is never reached.
        throw response.exception.throwNetworkFailure(response.errors)
    }

    /**
     * Sends a window drive's (FCA4100) settings; only the values given are sent. The driveway
     * configuration goes as the backend's doorLatch number and the driving speed as its number, the
     * values that Fca4100BackendPartialUpdate.fromBackend reads back.
     */
    suspend fun updateBackendSettings(
        lockId: LockId,
        drivewayConfiguration: DrivewayConfiguration? = null,
        drivingSpeed: DrivingSpeed? = null,
        magnetInstalled: Boolean? = null,
    ) {
        // Each null argument becomes Absent. A call with only drivingSpeed set changes just that
        // field, and a call with all three arguments null still sends the mutation, with an empty
        // payload.
        val response = apolloClient.mutation(
            UpdateFca4100Mutation(
                deviceId = lockId.value,
                payload = WindowDriveUpdateInput(
                    doorLatch = Optional.presentIfNotNull(drivewayConfiguration?.value?.toInt()),
                    drivingSpeed = Optional.presentIfNotNull(drivingSpeed?.value?.toInt()),
                    magnetInstalled = Optional.presentIfNotNull(magnetInstalled),
                )
            )
        ).execute()
        // The result is not read; any data counts as success.
        if (response.data != null) {
            return
        }
        throw response.exception.throwNetworkFailure(response.errors)
    }

    /**
     * Sends a door lock's (CFA3100) settings, as its settings sync calls it; only the values given
     * are sent, and the backend's door lock is returned (what Cfa3100BackendPartialUpdate.fromBackend
     * reads).
     */
    suspend fun shareLock(
        lockId: LockId,
        doorLatchHoldingTime: Int? = null,
        doorLatchTorque: DoorLatchTorque? = null,
        drivingSpeed: DrivingSpeed? = null,
        signal: AcousticSignal? = null,
        drivewayConfiguration: DrivewayConfiguration? = null,
        autoLockTime: AutoLockTime? = null,
        keyPanelConfiguration: KeyPanelConfiguration? = null,
    ): DoorLock = updateDoorLock(
        lockId, doorLatchHoldingTime, drivewayConfiguration, signal, autoLockTime, keyPanelConfiguration,
        doorLatchTorque = doorLatchTorque, drivingSpeed = drivingSpeed,
    )

    /**
     * Sends a CFA4100 door lock's settings, as LockSynchronizer calls it; only the values given are
     * sent. The signal volume goes as the lock-and-go delay and the sound flag as the key tones, the
     * fields Cfa4100BackendPartialUpdate.fromBackend reads back from the returned door lock.
     */
    suspend fun updateDevice(
        lockId: LockId,
        doorLatchHoldingTime: Int? = null,
        drivewayConfiguration: DrivewayConfiguration? = null,
        acousticSignal: AcousticSignal? = null,
        autoLockTime: AutoLockTime? = null,
        keyPanelConfiguration: KeyPanelConfiguration? = null,
        signalVolume: Int? = null,
        ledBrightness: Int? = null,
        soundEnabled: Boolean? = null,
    ): DoorLock = updateDoorLock(
        lockId, doorLatchHoldingTime, drivewayConfiguration, acousticSignal, autoLockTime, keyPanelConfiguration,
        lockAndGoDelay = signalVolume, ledBrightness = ledBrightness, keyTones = soundEnabled,
    )

    /**
     * UpdateDoorLockMutation with the given values; an auto-lock time goes as its active flag, hours
     * and zone offset.
     */
    private suspend fun updateDoorLock(
        lockId: LockId,
        doorLatchHoldingTime: Int?,
        drivewayConfiguration: DrivewayConfiguration?,
        acousticSignal: AcousticSignal?,
        autoLockTime: AutoLockTime?,
        keyPanelConfiguration: KeyPanelConfiguration?,
        doorLatchTorque: DoorLatchTorque? = null,
        drivingSpeed: DrivingSpeed? = null,
        lockAndGoDelay: Int? = null,
        ledBrightness: Int? = null,
        keyTones: Boolean? = null,
    ): DoorLock {
        // The four auto-lock fields come from one AutoLockTime, so with autoLockTime null the
        // active flag, timeFrom, timeTo and utcOffset are all Absent together. Its raw offset is
        // sent as stored, unlike schedules, whose offset is computed here from seconds. doorLatch
        // takes the driveway configuration's value, as updateBackendSettings does.
        val response = apolloClient.mutation(
            UpdateDoorLockMutation(
                deviceId = lockId.value,
                payload = DoorLockUpdateInput(
                    doorLatch = Optional.presentIfNotNull(drivewayConfiguration?.value?.toInt()),
                    doorLatchHoldingTime = Optional.presentIfNotNull(doorLatchHoldingTime),
                    doorLatchTorque = Optional.presentIfNotNull(doorLatchTorque?.value?.toInt()),
                    drivingSpeed = Optional.presentIfNotNull(drivingSpeed?.value?.toInt()),
                    acousticSignal = Optional.presentIfNotNull(acousticSignal?.value?.toInt()),
                    keyPanelConfiguration = Optional.presentIfNotNull(keyPanelConfiguration?.value?.toInt()),
                    isActiveAutoLock = Optional.presentIfNotNull(autoLockTime?.isActive),
                    timeFrom = Optional.presentIfNotNull(autoLockTime?.timeFromRaw?.toInt()),
                    timeTo = Optional.presentIfNotNull(autoLockTime?.timeToRaw?.toInt()),
                    utcOffset = Optional.presentIfNotNull(autoLockTime?.timezoneOffsetRaw?.toInt()),
                    keyTones = Optional.presentIfNotNull(keyTones),
                    ledBrightness = Optional.presentIfNotNull(ledBrightness),
                    lockAndGoDelay = Optional.presentIfNotNull(lockAndGoDelay),
                )
            )
        ).execute()
        // Returns the door lock from the reply; both public wrappers, shareLock and updateDevice,
        // hand it on to their callers unchanged.
        val data = response.data ?: throw response.exception.throwNetworkFailure(response.errors)
        return data.updateDoorLock.doorLock
    }

    /**
     * Returns the reply's changeRemoteAccess typed as Any; setRemoteAccess is a second name for
     * this call. The flag is always sent, so granting and removing remote access go through the
     * same mutation.
     */
    @Throws(BackendApiException::class, NetworkException::class, NetworkTimeoutException::class)
    suspend fun changeRemoteAccess(
        accessUserId: AccessUserId,
        lockId: LockId,
        remoteAccess: Boolean,
    ): Any {
        val response = apolloClient.mutation(
            ChangeRemoteAccessMutation(
                ChangeRemoteAccessInput(
                    deviceId = lockId.value,
                    appUserId = accessUserId.value,
                    hasRemoteAccess = remoteAccess,
                )
            )
        ).execute()

        val body = response.data
        if (body != null) {
            return body.changeRemoteAccess
        } else {
            val ex = response.exception
            if (ex == null) {
                throw BackendApiException(response.errors ?: emptyList())
            }
            if (ex is ApolloHttpException) {
                throw BackendApiException(ex)
            }
            if (ex !is ApolloNetworkException) {
                throw ex
            }
            if (ex.cause is SocketTimeoutException || ex.cause is InterruptedIOException) {
                throw NetworkTimeoutException(ex)
            }
            throw NetworkException(ex)
        }
    }

    /**
     * The same failure mapping as above, with the timeout test inverted: causes other than a
     * timeout or an interruption throw NetworkException first, and the rest fall through to
     * NetworkTimeoutException.
     */
    suspend fun deleteSchedule(scheduleId: ScheduleId) {
        val mutation = DeleteScheduleMutation(id = scheduleId.id)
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

    /**
     * Declines an invitation: the invited user deletes the sharing it was sent with (the backend's only
     * sharing removal, as [revokeShare] sends it).
     */
    suspend fun declineInvitation(shareId: ShareId) = revokeShare(shareId)

    /**
     * Deletes the sharing by its id with DeleteSharingMutation; declineInvitation reaches this
     * same mutation.
     */
    suspend fun revokeShare(shareId: ShareId) {
        val mutation = DeleteSharingMutation(
            shareId = shareId.id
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

    /**
     * Returns the reply's updateKeylessSettings value, which may itself be null. When both
     * arguments are null, it returns false without sending anything, so that false does not come
     * from the backend.
     */
    suspend fun updateLockThresholds(
        lockId: LockId,
        enabled: Boolean?,
        threshold: Float?
    ): Boolean? {
        if (enabled == null && threshold == null) return false

        // The float threshold is widened to Double for the input, and thresholdLimit is always
        // Absent, so this call never sets it. Example: enabled null and threshold 0.5f send only
        // threshold 0.5.
        val mutation = UpdateKeylessSettingsMutation(
            deviceId = lockId.value,
            payload = KeylessSettingsInput(
                enabled = Optional.presentIfNotNull(enabled),
                threshold = Optional.presentIfNotNull(threshold?.toDouble()),
                thresholdLimit = Optional.Absent
            )
        )
        val response = apolloClient.mutation(mutation).retryOnError(null).execute()
        val data = response.data
        if (data != null) return data.updateKeylessSettings
        val exception = response.exception
            ?: throw BackendApiException(response.errors ?: emptyList())
        if (exception is ApolloHttpException) throw BackendApiException(exception)
        if (exception !is ApolloNetworkException) throw exception
        if (exception.cause !is SocketTimeoutException && exception.cause !is InterruptedIOException) {
            throw NetworkException(exception)
        }
        throw NetworkTimeoutException(exception)
    }

    /**
     * Sends DisconnectAccessoryMutation with the lock as the parent and value as the child device
     * id, and returns the reply's disconnectAccessory. Inside run, return@run leaves the block
     * early on success, while the failure steps below throw. disconnectAccessory forwards here.
     */
    suspend fun getLockValue(lockId: LockId, value : String) = run {
        val mutation = DisconnectAccessoryMutation(payload = DisconnectAccessoryInput(parentDeviceId = lockId.value, childDeviceId = value))
        val response = apolloClient.mutation(mutation).retryOnError(null).execute()
        val data = response.data
        if (data != null) return@run data.disconnectAccessory
        val exception = response.exception
            ?: throw BackendApiException(response.errors ?: emptyList())
        if (exception is ApolloHttpException) throw BackendApiException(exception)
        if (exception !is ApolloNetworkException) throw exception
        if (exception.cause !is SocketTimeoutException && exception.cause !is InterruptedIOException) {
            throw NetworkException(exception)
        }
        throw NetworkTimeoutException(exception)
    }

    /**
     * Sends keypad settings through UpdateKeypadMutation, and each null argument becomes Absent.
     * The language goes as its code, and the backlight duration as the byte's signed int value.
     * updateKeypadSetting forwards here.
     */
    suspend fun updateAccessory(
        accessoryId: AccessoryId,
        keypadAcousticSignal: KeypadAcousticSignal?,
        displayBacklightDuration: Byte?,
        language: DisplayLanguage?) {
        val mutation = UpdateKeypadMutation(
            accessoryId = accessoryId.value,
            payload = KeypadUpdateInput(
                acousticSignal = Optional.presentIfNotNull(keypadAcousticSignal?.value?.toInt()),
                displayLightTime = Optional.presentIfNotNull(displayBacklightDuration?.toInt()),
                language = Optional.presentIfNotNull(language?.code)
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

    /**
     * The keypad settings update under the name the keypad device calls it: only the values given
     * are sent (UpdateKeypadMutation, as updateAccessory).
     */
    suspend fun updateKeypadSetting(
        accessoryId: AccessoryId,
        acousticSignal: KeypadAcousticSignal? = null,
        displayLightTime: Byte? = null,
        language: DisplayLanguage? = null,
    ) = updateAccessory(accessoryId, acousticSignal, displayLightTime, language)

    /**
     * Unlinks an accessory (or a bridge, by its id) from a lock at the backend, under the name the
     * bridge use case calls it: the disconnect-accessory mutation of [getLockValue].
     */
    suspend fun disconnectAccessory(deviceId: LockId, accessoryId: String) = getLockValue(deviceId, accessoryId)

    /**
     * Links a paired accessory to a lock at the backend, as the accessory pairing calls it: the
     * user ids and keys in the order [addAccessory] takes them.
     */
    suspend fun addAccessoryToLock(
        accessoryId: AccessoryId,
        accessoryUserId: Byte,
        lockId: LockId,
        lockUserId: Byte,
        lockAesKey: ByteArray,
        accessoryAesKey: ByteArray,
    ): Boolean = addAccessory(accessoryId, accessoryUserId, lockId, lockUserId, lockAesKey, accessoryAesKey)

    /** Removes an accessory's device record at the backend ([removeDevice]). */
    suspend fun removeAccessory(accessoryId: AccessoryId) = removeDevice(accessoryId)

    /**
     * Stores a camera's LAN and WAN addresses at the backend; its password and notification flag are
     * left as they are ([updateUserInfo] with no password).
     */
    suspend fun updateCameraAddresses(cameraId: String, lanUrl: String?, wanUrl: String?) =
        updateUserInfo(cameraId, lanUrl, wanUrl, null)

    /**
     * Stores a camera's firmware version, as the camera reported it, at the backend (updateDevice
     * with only the firmware version set): the camera settings' network info update.
     */
    suspend fun updateNetworkInfo(cameraId: com.bravenex.ralsarix.core.database.CameraId, fwVersion: String?) {
        // UpdateDeviceMutation with a DeviceUpdateInput whose only set field is firmwareVersion. A
        // null version leaves the payload with no set field.
        val response = apolloClient.mutation(
            app.graphql.UpdateDeviceMutation(
                cameraId.value,
                app.input.DeviceUpdateInput(firmwareVersion = Optional.presentIfNotNull(fwVersion)),
            )
        ).execute()
        // The reply is not returned; only a missing data block matters, and it is turned into the
        // mapped exception.
        if (response.data == null) throw response.exception.throwNetworkFailure(response.errors)
    }

    /** Renames the camera [cameraId] at the backend (updateDevice with only the name set). */
    suspend fun updateCameraName(cameraId: String, name: String) {
        // The name uses Optional.present, never Absent, so the name field is always part of the
        // input.
        val response = apolloClient.mutation(
            app.graphql.UpdateDeviceMutation(cameraId, app.input.DeviceUpdateInput(name = Optional.present(name)))
        ).execute()
        if (response.data == null) throw response.exception.throwNetworkFailure(response.errors)
    }

    /** Renames a fingerprint at the backend, under the name FingerprintRepository calls it ([renameDevice]). */
    suspend fun renameLock(id: String, name: String?) = renameDevice(id, name)

    /**
     * The share flow's names (CrashlyticsController's share-access use case): the placeholder user
     * goes to the backend as [createDummyUser], its remote access as [changeRemoteAccess], an
     * e-mail invitation as [grantAccess].
     */
    suspend fun registerAccessUser(
        lockId: LockId,
        userId: Byte,
        userName: String?,
        role: XLUserLevel,
        schedules: List<ScheduleDto>,
        applySelectedAccessToRemoteDevice: Boolean,
        userAES: ByteArray,
        userSecret: ByteArray,
    ): AccessUserId = createDummyUser(lockId, userId, userName, role, schedules, applySelectedAccessToRemoteDevice, userAES, userSecret)

    /**
     * Another name for changeRemoteAccess, with the same argument order.
     */
    suspend fun setRemoteAccess(accessUserId: AccessUserId, lockId: LockId, remoteAccess: Boolean) =
        changeRemoteAccess(accessUserId, lockId, remoteAccess)

    /**
     * Forwards to grantAccess in the same argument order. A null dummyUser leaves dummyUserId
     * Absent.
     */
    suspend fun shareAccess(
        deviceId: DeviceId,
        level: XLUserLevel,
        schedules: List<ScheduleDto>,
        applySelectedAccessToRemoteDevice: Boolean,
        email: String,
        dummyUser: AccessUserId?,
    ) = grantAccess(deviceId, level, schedules, applySelectedAccessToRemoteDevice, email, dummyUser)

    /** Takes an access user's access to a lock away at the backend (RemoveAccessUserMutation). */
    suspend fun deleteUserAccess(lockId: LockId, accessUserId: AccessUserId) {
        // Positional arguments: the lock first and the access user second. No retry option is set.
        val response = apolloClient.mutation(RemoveAccessUserMutation(lockId.value, accessUserId.value)).execute()
        if (response.data != null) return
        throw response.exception.throwNetworkFailure(response.errors)
    }

    /**
     * Reads one page of the info stream: skip entries are passed over and at most limit are
     * returned, each reduced to its infoStreamBackend fragment. retryOnError(true) marks this read
     * for Apollo's retry-on-error handling.
     */
    suspend fun fetchLogEntries(skip: Int, limit: Int) = run {
        val query = InfoStreamQuery(skip = skip, limit = limit)
        val response = apolloClient.query(query).retryOnError(true).execute()
        val data = response.data
        if (data != null) {
            return@run data.infoStream
                .map { it.infoStreamBackend }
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

    /**
     * Sends the given ids as the device's enabledPushNotificationIds list. getPushNotifications
     * reads back which of the available notifications are set. canBeBatched(null) leaves batching
     * at the client's default.
     */
    suspend fun assignDevices(
        deviceId: DeviceId,
        enabledNotifications: List<String>
    ) {
        val response = apolloClient
            .mutation(
                UpdateNotificationsMutation(
                    deviceId = deviceId.value,
                    enabledPushNotificationIds = enabledNotifications
                )
            )
            .canBeBatched(null)
            .execute()
        // Covers the three outcomes in order: data, an Apollo exception, and GraphQL errors alone.
        // The !! below holds because the branch has just tested the exception for null.
        when {
            response.data != null -> return
            response.exception != null -> {
                val exception = response.exception!!
                when (exception) {
                    is ApolloHttpException -> throw BackendApiException(exception)
                    is ApolloNetworkException -> when (exception.cause) {
                        is SocketTimeoutException, is InterruptedIOException ->
                            throw NetworkTimeoutException(exception)
                        else -> throw NetworkException(exception)
                    }
                    else -> throw exception
                }
            }
            else -> throw BackendApiException(response.errors.orEmpty())
        }
    }

    /**
     * Updates an existing schedule by its id. A schedule without scheduleIdOnLock fails with
     * RuntimeException before any request is sent. Offset: totalSeconds / 60 / 15 equals / 900, so
     * +01:00 gives 3600 / 60 / 15 = 4. The name is passed directly, not as an Optional.
     */
    suspend fun uploadSchedule(scheduleEntity: ScheduleEntity) {
        val dto = scheduleEntity.toXLScheduleZoned()
        val response = apolloClient
            .mutation(
                UpdateScheduleMutation(
                    id = scheduleEntity.id.id,
                    dateFrom = dto.dateFrom.toInt(),
                    dateTo = dto.dateTo.toInt(),
                    weekdays = dto.weekDays.toInt(),
                    timeFrom = dto.timeFrom.toInt() and 0xff,
                    timeTo = dto.timeTo.toInt() and 0xff,
                    deviceScheduleId = (scheduleEntity.scheduleIdOnLock
                        ?: throw RuntimeException("scheduleIdOnLock is null")).toInt() and 0xff,
                    name = scheduleEntity.name,
                    utcOffset = (scheduleEntity.zoneOffset.totalSeconds / 60 / 15).toByte().toInt()
                )
            )
            .canBeBatched(null)
            .execute()

        when {
            response.data != null -> return
            response.exception != null -> {
                val exception = response.exception!!
                when (exception) {
                    is ApolloHttpException -> throw BackendApiException(exception)
                    is ApolloNetworkException -> when (exception.cause) {
                        is SocketTimeoutException, is InterruptedIOException ->
                            throw NetworkTimeoutException(exception)

                        else -> throw NetworkException(exception)
                    }

                    else -> throw exception
                }
            }

            else -> throw BackendApiException(response.errors.orEmpty())
        }
    }

    /**
     * Loads the current user with the query imported as CurrentUserQuery, which may be batched.
     * The branches throw the same exceptions as the other calls.
     */
    suspend fun fetchOnlineAccount(): OnlineAccount {
        val result = apolloClient.query(CurrentUserQuery()).canBeBatched(true).execute()
        return when {
            // The account is built from the current user's account fields.
            result.data != null -> OnlineAccount(result.data!!.currentUser.accountFields)
            result.exception != null -> when (val exception = result.exception!!) {
                is ApolloHttpException -> throw BackendApiException(exception)
                is ApolloNetworkException -> when (exception.cause) {
                    is SocketTimeoutException, is InterruptedIOException -> {
                        throw NetworkTimeoutException(exception)
                    }
                    else -> throw NetworkException(exception)
                }
                else -> throw exception
            }
            else -> throw BackendApiException(result.errors.orEmpty())
        }
    }

	/**
	 * Returns the device list with null entries dropped. On failure, toBackendException maps the
	 * exception; with no exception, a BackendApiException of the GraphQL errors is thrown.
	 */
	suspend fun getDevices(): List<app.graphql.AccessUsersData> {
		val response = apolloClient.query(
			DownloadDevicesQuery()
		).retryOnError(true).execute()

		// toBackendException throws non-Apollo failures itself, so the outer throw runs only with
		// a mapped backend or network exception.
		return (response.data
			?: throw (response.exception?.toBackendException() ?: BackendApiException(response.errors ?: emptyList()))).devices.filterNotNull()
	}

    // Flattens the positions of all devices into position entities.
    suspend fun fetchDevicePositions(): List<DevicePositionEntity> {
        val result = apolloClient.query(GetAllPositionsQuery()).canBeBatched(true).execute()

        return when {
            result.data != null -> {
                // Casts the device and position lists to their generated types, drops null
                // devices, and turns each position into one entity carrying the device's id as
                // LockId and its serial. Example: two devices with three and zero positions give
                // three entities.
                val devices = result.data!!.devices as List<app.graphql.Device2?>

                devices.filterNotNull().flatMap { device ->
                    (device.positions as List<app.graphql.Position>).map { position ->
                        DevicePositionEntity(
                            DevicePositionId(position.id),
                            position.lat,
                            position.long,
                            LockId(device.id),
                            device.serial,
                            position.timestamp,
                        )
                    }
                }
            }

            result.exception != null -> {
                val exception = result.exception!!
                when (exception) {
                    is ApolloHttpException -> throw BackendApiException(exception)
                    is ApolloNetworkException -> when (exception.cause) {
                        is SocketTimeoutException, is InterruptedIOException ->
                            throw NetworkTimeoutException(exception)

                        else -> throw NetworkException(exception)
                    }

                    else -> throw exception
                }
            }

            else -> {
                throw BackendApiException(result.errors.orEmpty())
            }
        }

    }

	// ========================================================================
	// Accessories
	// ========================================================================

	suspend fun getAccessory(accessoryId: AccessoryId): app.unit.Device {
		// Downloads the access users and connections for the accessory id and returns the device
		// object from the reply, typed as app.unit.Device.
		val response = apolloClient.query(
			DownloadDeviceAccessUsersAndConnectionsQuery(accessoryId.value)
		).retryOnError(true).execute()

		return (response.data
			?: throw (response.exception?.toBackendException() ?: BackendApiException(response.errors ?: emptyList()))).device
	}

	suspend fun getDevice(deviceId: DeviceId): app.device.DeviceBackend {
		// Returns only the deviceBackend fragment of the downloaded device details.
		val response = apolloClient.query(
			DownloadDeviceDetailsQuery(deviceId.value)
		).retryOnError(true).execute()

		return (response.data
			?: throw (response.exception?.toBackendException() ?: BackendApiException(response.errors ?: emptyList()))).device.deviceBackend
	}

	suspend fun getLockSettings(lockId: LockId): app.graphql.DeviceLocation {
		// Sends GetDeviceLocationQuery for the lock and returns the device part of the reply,
		// typed as DeviceLocation.
		val response = apolloClient.query(
			GetDeviceLocationQuery(lockId.value)
		).retryOnError(true).execute()

		return (response.data
			?: throw (response.exception?.toBackendException() ?: BackendApiException(response.errors ?: emptyList()))).device
	}

	suspend fun getLockRevision(lockId: LockId, rawLogsAsHex: String): Int {
		// Uploads the raw logs, already as hex text, with UploadLogsRawMutation and returns the
		// createLogsRaw number from the reply. Being a mutation, it passes null to retryOnError.
		val response = apolloClient.mutation(
			UploadLogsRawMutation(lockId.value, rawLogsAsHex)
		).retryOnError(null).execute()

		return (response.data
			?: throw (response.exception?.toBackendException() ?: BackendApiException(response.errors ?: emptyList()))).createLogsRaw
	}

	suspend fun getPushNotifications(deviceId: DeviceId): List<BackendPushNotification> {
		val response = apolloClient.query(
			GetPushNotificationsQuery(deviceId.value)
		).retryOnError(true).execute()

		val triggz = (response.data
			?: throw (response.exception?.toBackendException() ?: BackendApiException(response.errors ?: emptyList()))).device

		// Builds one entry per available notification, in the backend's order. isSet is true when
		// the same id is among the device's set notifications. Example: available a, b, c with
		// only b set give false, true, false.
		return triggz.availablePushNotifications.map {
			val pushNotificationId = it.id
			val isSet = triggz.pushNotifications.any { x -> x.id == it.id }

			BackendPushNotification(pushNotificationId, it.name, it.event, isSet)
		}
	}

	suspend fun getShareInfo(shareId: ShareId): app.graphql.AuthPackageData {
		// Requests the auth package for a share with GetAuthPackageMutation and returns the whole
		// reply data, not a single field.
		val response = apolloClient.mutation(
			GetAuthPackageMutation(shareId.id)
		).retryOnError(null).execute()

		return response.data
			?: throw (response.exception?.toBackendException() ?: BackendApiException(response.errors ?: emptyList()))
	}

    /**
     * Files a problem report (CreateReportMutation): the affected locks' serial numbers, the
     * uploaded attachments, the concern text, the contact's name and, where given, e-mail, phone
     * number and preferred call times, under [topic].
     */
    suspend fun submitReport(
        affectedLocks: List<String>,
        attachments: List<Attachment>,
        concern: String,
        name: String,
        email: String?,
        phoneNumber: String?,
        preferredTimes: String?,
        topic: String,
    ): ReportDto {
        // The lists are copied into ArrayLists for the input, and each attachment keeps its name,
        // MIME type, URL and size in MB. Contact fields that are null are left Absent.
        val input = ReportCreateInput(
            topic = topic,
            affectedLocks = ArrayList(affectedLocks),
            concern = concern,
            name = name,
            email = Optional.presentIfNotNull(email),
            phoneNumber = Optional.presentIfNotNull(phoneNumber),
            preferredTimes = Optional.presentIfNotNull(preferredTimes),
            attachments = ArrayList(attachments.map { AttachmentInput(it.name, it.mimeType, it.url, it.sizeInMB) }),
        )
        val response = apolloClient.mutation(CreateReportMutation(input)).execute()
        val data = response.data ?: throw response.exception.throwNetworkFailure(response.errors)
        // Converts the created report with ReportDto.Mapper, the same mapper that fetchReports
        // uses for each listed report.
        return ReportDto.Mapper.fromGraphql(data.createReport.report)
    }

    /** Fetch a list of all reports that are not closed from the backend.
     * @throws BackendApiException if the backend returns an error */
    suspend fun fetchReports(): List<ReportDto> {
        val response = apolloClient.query(GetReportsQuery()).retryOnError(true)
            .execute().requireData()

        // A report whose closed flag is null counts as open; only an explicit true filters it out.
        return response.reports
            .map { it.report }
            .filter { it.closed != true }
            .map { ReportDto.Mapper.fromGraphql(it) }
    }

    /** Returns the response data, or throws the backend or network exception matching the failure. */
    private inline fun <D : Operation.Data> ApolloResponse<D>.requireData(): D {
        // Inline and generic over the operation's data, so each caller gets its own typed data
        // back. Failures are mapped in the same order as throwNetworkFailure.
        data?.let { return it }
        val error = exception ?: throw BackendApiException(errors ?: emptyList())
        if (error is ApolloHttpException) {
            throw BackendApiException(error)
        }
        if (error !is ApolloNetworkException) {
            throw error
        }
        if (error.cause is SocketTimeoutException || error.cause is InterruptedIOException) {
            throw NetworkTimeoutException(error)
        }
        throw NetworkException(error)
    }

  /**
   * Looks up a lock serial number at the backend and whether its tariff is professional.
   *
   * @param serialNumber serial number of the lock.
   * @param serialNumberCrc CRC of the serial number.
   */
  suspend fun authenticate(serialNumber: String, serialNumberCrc: String): LookupResult {
    // The CRC text is always Present here; fetchStatus instead builds it from an int before
    // sending.
    val query = CheckDeviceSerialNumberQuery(serialNumber, Present(serialNumberCrc))
    // apply keeps the call object while the retry flag is set on it, and execute then runs that
    // same call.
    val response: ApolloResponse<app.graphql.CheckDeviceSerialNumberData> = apolloClient.query(query)
      .apply { retryOnError(true) }
      .execute()
    return when {
      response.data == null -> {
        when (val exception = response.exception) {
          is ApolloHttpException -> throw BackendApiException(exception)
          is ApolloNetworkException -> exception.cause.let { e ->
            when (e) {
              is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(
                exception
              )
              else -> throw NetworkException(exception)
            }
          }
          // No exception without data means GraphQL errors only. when takes the first branch that
          // fits, so the two Apollo subtypes are tested before this branch and before the
          // catch-all rethrow.
          null -> {
            throw BackendApiException(response.errors.orEmpty())
          }
          else -> {
            throw exception
          }
        }
      }
      else -> {
        val data = response.data!!
        // professional is true only for an exact match with Tariff2.Professional; any other
        // tariff, or a null one, gives false.
        LookupResult(data.checkDeviceSerialNumber.available, data.checkDeviceSerialNumber.tariff == Tariff2.Professional)
      }
    }
  }

  /**
   * The same lookup as authenticate, but the CRC arrives as an int: 0x1a2b gives "1a2b" and then
   * "00001a2b". toHexString yields at most eight digits, so padOrNull(8) never returns null here
   * and the CRC is always sent.
   */
  suspend fun fetchStatus(serial: String, crc: Int): LookupResult {
    val crcString = formatCrc(crc).padOrNull(8)
    val query = CheckDeviceSerialNumberQuery(serial, crcString.toOptional())
    val response: ApolloResponse<app.graphql.CheckDeviceSerialNumberData> = apolloClient.query(query)
      .apply { retryOnError(true) }
      .execute()
    return when {
      response.data == null -> {
        when (val exception = response.exception) {
          is ApolloHttpException -> throw BackendApiException(exception)
          is ApolloNetworkException -> exception.cause.let { e ->
            when (e) {
              is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(
                exception
              )
              else -> throw NetworkException(exception)
            }
          }
          null -> {
            throw BackendApiException(response.errors.orEmpty())
          }
          else -> {
            throw exception
          }
        }
      }
      else -> {
        val data = response.data!!
        LookupResult(data.checkDeviceSerialNumber.available, data.checkDeviceSerialNumber.tariff == Tariff2.Professional)
      }
    }
  }

  /**
   * Gives the same result shape as the serial lookups, but from CheckQRcodeQuery, with the text
   * passed as the QR code.
   */
  suspend fun fetchAccountStatus(serial: String): LookupResult {
    val query = CheckQRcodeQuery(serial)
    val response: ApolloResponse<app.graphql.CheckQRcodeData> = apolloClient.query(query)
      .apply { retryOnError(true) }
      .execute()
    return when {
      response.data == null -> {
        when (val exception = response.exception) {
          is ApolloHttpException -> throw BackendApiException(exception)
          is ApolloNetworkException -> exception.cause.let { e ->
            when (e) {
              is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(
                exception
              )
              else -> throw NetworkException(exception)
            }
          }
          null -> {
            throw BackendApiException(response.errors.orEmpty())
          }
          else -> {
            throw exception
          }
        }
      }
      else -> {
        val data = response.data!!
        LookupResult(data.checkQRcode.available, data.checkQRcode.tariff == Tariff2.Professional)
      }
    }
  }

  /**
   * Changes an access user's role on a lock. The level is turned into a backend role by toUserRole
   * before sending, and Unit is returned on success.
   */
  suspend fun updateUserLevel(lockId: LockId, accessUserId: AccessUserId, level: XLUserLevel) {
    val mutation = UpdateAccessUserLevelMutation(lockId.value, accessUserId.value, level.toUserRole())
    val response: ApolloResponse<app.graphql.ChangeAccessLevelData> = apolloClient.mutation(mutation)
      .apply { retryOnError(null) }
      .execute()
    when {
      response.data == null -> {
        when (val exception = response.exception) {
          is ApolloHttpException -> throw BackendApiException(exception)
          is ApolloNetworkException -> exception.cause.let { e ->
            when (e) {
              is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(
                exception
              )
              else -> throw NetworkException(exception)
            }
          }
          null -> {
            throw BackendApiException(response.errors.orEmpty())
          }
          else -> {
            throw exception
          }
        }
      }
      else -> {
        return
      }
    }
  }

  /**
   * Builds the update from an OnlineAccount and returns the account that the backend sends back,
   * rather than the one passed in.
   */
  suspend fun updateAccount(account: OnlineAccount): OnlineAccount {
    val title = account.title.wrap()
    // An exhaustive when over the three salutations, so a new Salutation constant stops this from
    // compiling until it is mapped here.
    val salutation = when (account.salutation) {
      Salutation.MR -> Salutation2.mr
      Salutation.MRS -> Salutation2.mrs
      Salutation.OTHER -> Salutation2.other
    }.wrap()
    val firstName = account.firstName.wrap()
    val lastName = account.lastName.wrap()
    // The birthdate becomes the instant of its midnight in UTC. A null date gives a null instant,
    // which wrap turns into Absent.
    val birthDate = account.birthdate?.atStartOfDay(java.time.ZoneOffset.UTC)?.toInstant().wrap()
    // Blank address and phone fields are sent as absent values
    val street = account.street.takeIf { !it.isNullOrBlank() }.wrap()
    val city = account.city.takeIf { !it.isNullOrBlank() }.wrap()
    val country = account.countryCode.takeIf { !it.isNullOrBlank() }.wrap()
    val zipCode = account.postalCode.takeIf { !it.isNullOrBlank() }.wrap()
    val mobile = account.mobile.takeIf { !it.isNullOrBlank() }.wrap()

    val update = AppUserUpdateInput(
      title = title,
      firstName = firstName,
      lastName = lastName,
      salutation = salutation,
      street = street,
      postalCode = zipCode,
      city = city,
      countryCode = country,
      mobile = mobile,
      birthdate = birthDate
    )

    val mutation = UpdateAccountMutation(update)
    val response: ApolloResponse<app.graphql.UpdateAppUserData2> = apolloClient.mutation(mutation)
      .apply { retryOnError(null) }
      .execute()
    when {
      response.data == null -> {
        when (val exception = response.exception) {
          is ApolloHttpException -> throw BackendApiException(exception)
          is ApolloNetworkException -> exception.cause.let { e ->
            when (e) {
              is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(
                exception
              )
              else -> throw NetworkException(exception)
            }
          }
          null -> {
            throw BackendApiException(response.errors.orEmpty())
          }
          else -> {
            throw exception
          }
        }
      }
      else -> {
        // The returned account is built from the reply's accountFields, the same fragment that
        // fetchOnlineAccount reads.
        return OnlineAccount(response.data!!.updateAppUser.accountFields)
      }
    }
  }

    /**
     * Sends defaultName as the new picture URL and returns the URL the backend stores, falling
     * back to defaultName when the reply's pictureUrl is null.
     */
    suspend fun createOrUpdateAccount(
        defaultName: String
    ): String {
        val response = apolloClient.mutation(
            UpdateAccountPictureMutation(pictureUrl = defaultName)
        ).execute()

        val data = response.data ?: throw response.exception.throwNetworkFailure(response.errors)
        return data.updateAppUser.pictureUrl ?: defaultName
    }

    /**
     * Sends the app and phone details to the account: a fixed app version, the OS release, android
     * as the OS and the default locale's language. A picture URL is added only when mediaUrl is
     * given. Returns the account from the reply.
     */
    suspend fun fetchOnlineAccount(mediaUrl: String?): OnlineAccount {
        val response = apolloClient.mutation(
            UpdateAccountMutation(
                payload = AppUserUpdateInput(
                    appVersion = Present("1.12.1"),
                    mobileVersion = Build.VERSION.RELEASE?.let { Present(it) } ?: Optional.absent(),
                    mobileOS = Present(DeviceModeEnum.android),
                    language = Locale.getDefault().language?.let { Present(it) } ?: Optional.absent(),
                    pictureUrl = mediaUrl?.let { Present(it) } ?: Optional.absent()
                )
            )

        ).execute()

        val data = response.data ?: throw response.exception.throwNetworkFailure(response.errors)
        return OnlineAccount(data.updateAppUser.accountFields)
    }

    /**
     * Sends the given Bordo6000 settings, each null argument left Absent. soundDelayMs goes as
     * preAlarmDelay, alarmVolumeLevel as preAlarmVolumeLevel, lockSoundLevel as volumeLevel and
     * monitoringEnabled as alarmFunction. The bytes keep their sign through toInt.
     */
    suspend fun updateLockSettings(
        lockId: LockId,
        alarmVolumeLevel: Byte? = null,
        lockSoundLevel: Byte? = null,
        soundDelayMs: Int? = null,
        monitoringEnabled: Boolean? = null,
    ) {
        val response = apolloClient
            .mutation(
                UpdateBordo6000Mutation(
                    deviceId = lockId.value,
                    payload = Bordo6000UpdateInput(
                        preAlarmDelay = soundDelayMs?.let { Present(it) } ?: Optional.absent(),
                        preAlarmVolumeLevel = alarmVolumeLevel?.let { Present(it.toInt()) } ?: Optional.absent(),
                        volumeLevel = lockSoundLevel?.let { Present(it.toInt()) } ?: Optional.absent(),
                        alarmFunction = monitoringEnabled?.let { Present(it) } ?: Optional.absent(),
                    )
                )
            )
            .execute()
        val data = response.data
        if (data != null) {
            return
        }
        throw response.exception.throwNetworkFailure(response.errors)
    }

    /**
     * Creates a placeholder access user on the lock and returns the new access user id. It sends
     * the lock user id in 0..255, the name when given, the role, the schedules and the keys as hex
     * text. updateDtoChanges decides for every schedule whether its zone offset is sent.
     */
    suspend fun createDummyUser(
        lockId: LockId,
        userId: Byte,
        userName: String?,
        role: XLUserLevel,
        scheduleIDs: List<ScheduleDto>,
        updateDtoChanges: Boolean,
        userAES: ByteArray,
        userSecret: ByteArray
    ): AccessUserId {

        // Present even for an empty list, so the backend always receives a schedule array.
        val schedules: Present<List<ScheduleInput>> =
            Present(scheduleIDs.map { schedule -> schedule.toScheduleRequest(updateDtoChanges) })

        val response = apolloClient.mutation(
            CreateDummyUserMutation(
                payload = DummyUserCreateInput(
                    deviceId = lockId.value,
                    deviceUserId = userId.toInt() and 0xFF,
                    deviceUsername = userName?.let{Present(it)} ?: Optional.absent(),
                    permission = role.toUserRole(),
                    schedule = schedules,
                    userAES = Present(bytesToHex(userAES)),
                    userSecret = Present(bytesToHex(userSecret)),
                )
            )
        ).execute()

        val data = response.data ?: throw response.exception.throwNetworkFailure(response.errors)
        return AccessUserId(data.createDummyUser)
    }

    // Maps a failed response to the app's backend and network exceptions.
    private fun ApolloException?.throwNetworkFailure(errors: List<Error>?): Nothing {
        // Every path throws, which its Nothing type states, so callers can place it after ?: or as
        // the operand of throw. A null receiver means there were only GraphQL errors.
        val failure = this ?: throw BackendApiException(errors = errors.orEmpty())
        if (failure is ApolloHttpException) {
            throw BackendApiException(failure)
        }
        if (failure is ApolloNetworkException) {
            // The when throws only for timeout and interruption causes; any other cause falls
            // through to the NetworkException below.
            when (failure.cause) {
                is SocketTimeoutException,
                is InterruptedIOException,
                -> throw NetworkTimeoutException(failure)

                else -> Unit
            }
            throw NetworkException(failure)
        }
        throw failure
    }

	/**
	 * Holds toBackendException for the get methods and the other calls that throw its result. As a
	 * companion of this class, its extension can be used anywhere in the class.
	 */
	private companion object ApolloExceptionConverter {

		/**
		 * Returns the mapped exception for the caller to throw, but throws any failure that is
		 * neither an HTTP nor a network failure directly instead of returning it.
		 */
		fun Throwable.toBackendException(): Throwable =
			when (this) {
				is ApolloHttpException -> BackendApiException(this)
				is ApolloNetworkException -> when (cause) {
					is SocketTimeoutException -> NetworkTimeoutException(this)
					is InterruptedIOException -> NetworkTimeoutException(this)
					else -> NetworkException(this)
				}
				else -> throw this
			}
	}

  /**
   * Sends the code through CheckAuthCodeMutation and returns the backend's success flag. Failures
   * without data still throw the mapped exceptions.
   */
  suspend fun fetchSettings(code: String): Boolean {
    val mutation = CheckAuthCodeMutation(code)
    val response: ApolloResponse<app.graphql.CheckAuthCodeData> = apolloClient.mutation(mutation)
      .apply { retryOnError(null) }
      .execute()
    return when {
      response.data == null -> {
        when (val exception = response.exception) {
          is ApolloHttpException -> throw BackendApiException(exception)
          is ApolloNetworkException -> exception.cause.let { e ->
            when (e) {
              is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(
                exception
              )
              else -> throw NetworkException(exception)
            }
          }
          null -> {
            throw BackendApiException(response.errors.orEmpty())
          }
          else -> {
            throw exception
          }
        }
      }
      else -> {
        response.data!!.checkAuthCode.success
      }
    }
  }

    /**
     * Returns each available sharing's availableSharingBackend fragment from
     * AvailableSharingsQuery; the result type is inferred from the run block.
     */
    suspend fun fetchLockIds() = run {
        val response = apolloClient.query(AvailableSharingsQuery()).canBeBatched(true).execute()

        when {
            response.data != null -> response.data!!.availableSharings.map { it.availableSharingBackend }
            response.exception != null -> {
                val exception = response.exception!!
                when (exception) {
                    is ApolloHttpException -> throw BackendApiException(exception)
                    is ApolloNetworkException -> when (exception.cause) {
                        is SocketTimeoutException, is InterruptedIOException ->
                            throw NetworkTimeoutException(exception)

                        else -> throw NetworkException(exception)
                    }

                    else -> throw exception
                }
            }

            else -> throw BackendApiException(response.errors.orEmpty())
        }
    }

    /**
     * Returns the collection entries' collectionEntryBackend fragments, the same fragment that
     * saveCollectionEntity reads from its reply.
     */
    suspend fun fetchLockNames() = run {
        val response = apolloClient.query(CollectionEntriesQuery()).canBeBatched(true).execute()

        when {
            response.data != null -> response.data!!.collection.map { it.collectionEntryBackend }
            response.exception != null -> {
                val exception = response.exception!!
                when (exception) {
                    is ApolloHttpException -> throw BackendApiException(exception)
                    is ApolloNetworkException -> when (exception.cause) {
                        is SocketTimeoutException, is InterruptedIOException ->
                            throw NetworkTimeoutException(exception)

                        else -> throw NetworkException(exception)
                    }

                    else -> throw exception
                }
            }

            else -> throw BackendApiException(response.errors.orEmpty())
        }
    }

  /**
   * Updates a button config. The click pattern, user id and button are sent when not null, the
   * action is always Absent, and the whole reply data is returned. updateButtonConfig further down
   * sets the button, click pattern and action instead.
   */
  suspend fun setAutoLockTimes(id: String, clickPattern: Byte?, deviceId: Byte?, button: Byte?): app.graphql.UpdateButtonConfigData {
    val response = apolloClient.mutation(UpdateButtonConfigMutation(id, UpdateButtonConfigInput(clickPattern = clickPattern?.toInt().toOptional(), deviceUserId = deviceId?.toInt().toOptional(), button = button?.toInt().toOptional(), action = Optional.Absent))).apply { retryOnError(null) }.execute()

    return response.data ?: when (val throwable = response.exception) {
      null -> throw BackendApiException(response.errors.orEmpty())
      is ApolloHttpException -> throw BackendApiException(throwable)
      is ApolloNetworkException -> when (throwable.cause) {
        is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(throwable)
        else -> throw NetworkException(throwable)
      }
      else -> throw throwable
    }
  }

  /**
   * Creates a pin mapping for the accessory from a UserPinMappingEntry: the user and lock ids are
   * masked to 0..255, and bytesToDigits turns the pin bytes into digit text. Returns the new
   * mapping's id.
   */
  suspend fun getAccessoryState(lanlaVelId: AccessoryId, sendDataEntry: UserPinMappingEntry): String {
    val response = apolloClient.mutation(
      CreatePinMappingMutation(
        PinLockInput(
          deviceUserId = sendDataEntry.userId.toInt() and 0xFF,
          deviceLockId = sendDataEntry.deviceId.toInt() and 0xFF,
          deviceId = lanlaVelId.value,
          pin = sendDataEntry.pin.bytesToDigits(),
        )
      )
    ).apply { retryOnError(null) }.execute()

    response.data?.let { return it.createPinMapping.id }
    return when (val throwable = response.exception) {
      null -> throw BackendApiException(response.errors.orEmpty())
      is ApolloHttpException -> throw BackendApiException(throwable)
      is ApolloNetworkException -> when (throwable.cause) {
        is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(throwable)
        else -> throw NetworkException(throwable)
      }
      else -> throw throwable
    }
  }

	suspend fun getGeofences(lockId: LockId): List<GeofenceEntity> {
		val response = apolloClient.query(
			DownloadGeofencesQuery(lockId.value)
		).retryOnError(true).execute()

		val triggz = (response.data
			?: throw (response.exception?.toBackendException() ?: BackendApiException(response.errors ?: emptyList()))).device.geofences

		// Null geofences are skipped. Each remaining one is tied to the lock id given to this
		// call, not to an id read from the reply.
		return triggz.filterNotNull().map {
			GeofenceEntity.fromGeofence(it.geofenceFields, lockId)
		}
	}

  /**
   * Uses the same field mapping as saveGeofence plus the device id, and a missing idOnLock is
   * again sent as 0. Returns the backend's id for the new geofence.
   */
  suspend fun createGeofence(geofence: GeofenceEntity): GeofenceId {
    val response = apolloClient.mutation(
      mutation = CreateGeofenceMutation(
        lat = geofence.latitude,
        lon = geofence.longitude,
        radius = geofence.radius.toInt(),
        deviceId = geofence.deviceId.value,
        deviceGeofenceId = geofence.idOnLock?.let { it.toInt() and 0xFF } ?: 0,
        name = geofence.name.toOptional(),
        rules = geofence.rules.value,
        active = geofence.active,
      )
    ).apply { retryOnError(null) }.execute()

    response.data?.let { return GeofenceId(it.createGeofence.geofenceFields.id) }
    return when (val throwable = response.exception) {
      null -> throw BackendApiException(response.errors.orEmpty())
      is ApolloHttpException -> throw BackendApiException(throwable)
      is ApolloNetworkException -> when (throwable.cause) {
        is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(throwable)
        else -> throw NetworkException(throwable)
      }
      else -> throw throwable
    }
  }

  /**
   * Creates the collection entry at the backend and returns its id. Null entity fields are left
   * out of the input rather than sent as null.
   */
  suspend fun saveCollectionEntity(entity: CollectionEntity): String {
    val input = CollectionEntryInput(
      image01 = Optional.presentIfNotNull(entity.photoPath),
      data01 = Optional.presentIfNotNull(entity.name),
      data02 = Optional.presentIfNotNull(entity.type),
      data03 = Optional.presentIfNotNull(entity.manufacturer),
      data04 = Optional.presentIfNotNull(entity.model),
      data05 = Optional.presentIfNotNull(entity.serial),
      data06 = Optional.presentIfNotNull(entity.serviceName),
      data07 = Optional.presentIfNotNull(entity.serviceStreet),
      data08 = Optional.presentIfNotNull(entity.serviceCity),
      data09 = Optional.presentIfNotNull(entity.serviceNumber),
    )
    val response = apolloClient.mutation(CreateCollectionMutation(payload = input)).execute()
    val data = response.data ?: throw response.exception.throwNetworkFailure(response.errors)
    // Returns the new entry's backend id, the id that updateCollection later takes from entity.id.
    return data.createCollectionEntry.collectionEntryBackend.id
  }

  /**
   * Updates the entry by entity.id, using the same slots as saveCollectionEntity: name in data01
   * through serviceNumber in data09, and the photo path in image01. Null fields are left out of
   * the input.
   */
  suspend fun updateCollection(entity: CollectionEntity) {
    val response = apolloClient.mutation(
      UpdateCollectionMutation(
        id = entity.id,
        payload = CollectionEntryInput(
          data01 = entity.name.toOptional(),
          data02 = entity.type.toOptional(),
          data03 = entity.manufacturer.toOptional(),
          data04 = entity.model.toOptional(),
          data05 = entity.serial.toOptional(),
          data06 = entity.serviceName.toOptional(),
          data07 = entity.serviceStreet.toOptional(),
          data08 = entity.serviceCity.toOptional(),
          data09 = entity.serviceNumber.toOptional(),
          image01 = entity.photoPath.toOptional(),
        )
      )
    ).apply { retryOnError(null) }.execute()

    if (response.data != null) return
    when (val throwable = response.exception) {
      null -> throw BackendApiException(response.errors.orEmpty())
      is ApolloHttpException -> throw BackendApiException(throwable)
      is ApolloNetworkException -> when (throwable.cause) {
        is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(throwable)
        else -> throw NetworkException(throwable)
      }
      else -> throw throwable
    }
  }

  /**
   * Sends the pin with a slot number masked to 0..255 through CreateLanlaVelPinMappingMutation,
   * and returns the orderId.
   */
  suspend fun fetchLockState(lockId: LockId, number: Byte, pin: String): String {
    val response = apolloClient.mutation(
      CreateLanlaVelPinMappingMutation(
        PinInput(deviceId = lockId.value, pin = pin, deviceUserId = number.toInt() and 0xFF)
      )
    ).apply { retryOnError(null) }.execute()

    // Returns createLanlaVelPinMapping.id from the reply. The pin text is sent exactly as given.
    response.data?.let { return it.createLanlaVelPinMapping.id }
    return when (val throwable = response.exception) {
      null -> throw BackendApiException(response.errors.orEmpty())
      is ApolloHttpException -> throw BackendApiException(throwable)
      is ApolloNetworkException -> when (throwable.cause) {
        is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(throwable)
        else -> throw NetworkException(throwable)
      }
      else -> throw throwable
    }
  }

    /**
     * Sends the acoustic signal's value and the display light time through the mutation imported
     * as UpdateKeyGarageMutation, with null values left out.
     */
    suspend fun updateLock(
        lockId: LockId,
        keypadAcousticSignal: KeypadAcousticSignal?,
        displayLightTime: Byte?) {
        val mutation = UpdateKeyGarageMutation(
            deviceId = lockId.value,
            payload = AudioDisplayInput(
                acousticSignal = Optional.presentIfNotNull(keypadAcousticSignal?.value?.toInt()),
                displayLightTime = Optional.presentIfNotNull(displayLightTime?.toInt())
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

    /**
     * Updates the unlock mapping with the given id. t always goes as deviceUserId, so -1 is sent
     * as 255. The pin is sent only when param is not null.
     */
    suspend fun updateSetting(lockId: String, t: Byte, param: String?) {
        val mutation = UpdateUnlockSettingsMutation(
            id = lockId,
            payload = UnlockInput(
                // sent as the unsigned byte value
                deviceUserId = Optional.Present(t.toInt() and 0xff),
                pin = Optional.presentIfNotNull(param)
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

  /**
   * Updates the cylinder: timeout goes as ledBrightness and duration as activationDuration, each
   * left out when null. Returns the cylinder from the reply.
   */
  suspend fun getLockConfig(deviceId: LockId, timeout: Int?, duration: Int?): app.device.Cylinder {
    val response = apolloClient.mutation(
      UpdateDoorLockCylinderMutation(
        deviceId = deviceId.value,
        payload = DoorLockCylinderUpdateInput(
          ledBrightness = timeout.toOptional(),
          activationDuration = duration.toOptional(),
        )
      )
    ).apply { retryOnError(null) }.execute()

    response.data?.let { return it.updateDoorLockCylinder.cylinder }
    return when (val throwable = response.exception) {
      null -> throw BackendApiException(response.errors.orEmpty())
      is ApolloHttpException -> throw BackendApiException(throwable)
      is ApolloNetworkException -> when (throwable.cause) {
        is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(throwable)
        else -> throw NetworkException(throwable)
      }
      else -> throw throwable
    }
  }

  /**
   * Updates a camera's LAN address, WAN address and password, each left out when null.
   * notificationsEnabled is always Absent, and the updated camera is returned.
   * updateCameraAddresses calls this with no password.
   */
  suspend fun updateUserInfo(cameraId: String, lanUrl: String?, wanUrl: String?, auth: String?): app.graphql.UpdateCameraRequest {
    val response = apolloClient.mutation(UpdateCameraMutation(cameraId, CameraUpdateInput(ipLan = lanUrl.toOptional(), ipWan = wanUrl.toOptional(), password = auth.toOptional(), notificationsEnabled = Optional.Absent))).apply { retryOnError(null) }.execute()

    response.data?.let { return it.updateCamera }
    return when (val throwable = response.exception) {
      null -> throw BackendApiException(response.errors.orEmpty())
      is ApolloHttpException -> throw BackendApiException(throwable)
      is ApolloNetworkException -> when (throwable.cause) {
        is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(throwable)
        else -> throw NetworkException(throwable)
      }
      else -> throw throwable
    }
  }

    /**
     * Returns the lock's access users with null entries dropped, minus the one whose id equals
     * AppConstants.zeroUserId. fetchLockSharingDetails drops that same entry as the owner.
     */
    suspend fun fetchSharedKeys(deviceId: DeviceId) = run {
        val query = DownloadAccessUsersQuery(deviceId = deviceId.value)
        val response = apolloClient.query(query).retryOnError(true).execute()
        val data = response.data
        if (data != null) {
            return@run data.device.accessUsers
                .filterNotNull()
                .map { it.accessUserBackend }
                .filterNot { it.id == AppConstants.zeroUserId.value }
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

    /**
     * Updates a pin mapping through the mutation imported as SetPinCodeMutation. The pin code is
     * always present; type goes as deviceUserId and subtype as deviceLockId, both masked to
     * 0..255.
     */
    suspend fun sendLockCommand(
        lockId: String,
        pinCode: String,
        type: Byte,
        subtype: Byte
    ) {
        val result = apolloClient
            .mutation(
                SetPinCodeMutation(
                    id = lockId,
                    payload = PinCodeInput(
                        pin = Optional.present(pinCode),
                        deviceUserId = Optional.present(type.toInt() and 0xff),
                        deviceLockId = Optional.present(subtype.toInt() and 0xff)
                    )
                )
            )
            .canBeBatched(null)
            .execute()

        when {
            result.data != null -> return
            result.exception != null -> when (val exception = result.exception!!) {
                is ApolloHttpException -> throw BackendApiException(exception)
                is ApolloNetworkException -> when (exception.cause) {
                    is SocketTimeoutException, is InterruptedIOException -> {
                        throw NetworkTimeoutException(exception)
                    }
                    else -> throw NetworkException(exception)
                }
                else -> throw exception
            }
            else -> throw BackendApiException(result.errors.orEmpty())
        }
    }

  /**
   * Connects an accessory to a lock at the backend.
   */
  suspend fun addAccessory(
    accessoryId: AccessoryId,
    accessoryUserId: Byte,
    parentId: LockId,
    lockUserId: Byte,
    lockAesKey: ByteArray,
    accessoryAesKey: ByteArray
  ): Boolean {
    // Positional order: parent lock id, accessory id, lock user id, accessory user id, lock key,
    // accessory key. addAccessoryToLock passes its arguments through in this order, and both keys
    // become lowercase hex, two digits per byte.
    val data = ConnectAccessoryInput(
      parentId.value,
      accessoryId.value,
      lockUserId.toInt() and 0xFF,
      accessoryUserId.toInt() and 0xFF,
      lockAesKey.bytesToHex(),
      accessoryAesKey.bytesToHex()
    )
    val mutation = ConnectAccessoryMutation(data)
    val response: ApolloResponse<app.graphql.ConnectAccessoryData> = apolloClient.mutation(mutation)
      .apply { retryOnError(null) }
      .execute()
    when {
      response.data == null -> {
        when (val exception = response.exception) {
          is ApolloHttpException -> throw BackendApiException(exception)
          is ApolloNetworkException -> exception.cause.let { e ->
            when (e) {
              is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(
                exception
              )
              else -> throw NetworkException(exception)
            }
          }
          null -> {
            throw BackendApiException(response.errors.orEmpty())
          }
          else -> {
            throw exception
          }
        }
      }
      else -> {
        // Returns the backend's connectAccessory Boolean unchanged.
        return response.data!!.connectAccessory
      }
    }
  }

    /**
     * Invites a user by e-mail with a role and schedules, and returns the reply's inviteUser typed
     * as Any. applySelectedAccessToRemoteDevice decides whether each schedule's zone offset is
     * sent. The default locale's language is sent when present.
     */
    @Throws(BackendApiException::class, NetworkException::class, NetworkTimeoutException::class)
    suspend fun grantAccess(
        lockId: DeviceId,
        userlevel: XLUserLevel,
        schedule: List<ScheduleDto>,
        applySelectedAccessToRemoteDevice: Boolean,
        email: String,
        dummyUser: AccessUserId?,
    ): Any {
        val response = apolloClient.mutation(
            ShareDeviceViaEmailMutation(
                InviteUserInput(
                    deviceId = lockId.value,
                    permission = ConfigureLockBlock.toUserRole(userlevel),
                    schedule = schedule.map {
                        toScheduleRequest(
                            it,
                            applySelectedAccessToRemoteDevice
                        )
                    }.let {
                        Optional.Present(it)
                    },
                    email = email,
                    language = Locale.getDefault().language?.let {
                        Optional.Present(it)
                    } ?: Optional.Absent,
                    dummyUserId = dummyUser?.value?.let { Optional.Present(it) } ?: Optional.Absent
                )
            )
        ).execute()

        val body = response.data
        if (body != null) {
            return body.inviteUser
        } else {
            val ex = response.exception
            if (ex == null) {
                throw BackendApiException(response.errors ?: emptyList())
            }
            if (ex is ApolloHttpException) {
                throw BackendApiException(ex)
            }
            if (ex !is ApolloNetworkException) {
                throw ex
            }
            if (ex.cause is SocketTimeoutException || ex.cause is InterruptedIOException) {
                throw NetworkTimeoutException(ex)
            }
            throw NetworkException(ex)
        }
    }

	/**
	 * Uploads the bytes as an Apollo upload with no file name or content type set, and returns the
	 * URL from uploadImage, the same reply field that uploadPhoto reads.
	 */
	suspend fun uploadFirmware(firmware: ByteArray): String {
		val response = apolloClient.mutation(
			UploadMutation(DefaultUpload.Builder().content(firmware).build())
		).retryOnError(null).execute()

		return (response.data
			?: throw (response.exception?.toBackendException() ?: BackendApiException(response.errors ?: emptyList()))).uploadImage.url
	}

    /**
     * Sets the lock's tracking mode, sent as its raw value converted to an int, and returns
     * trackingStatus from the reply.
     */
    suspend fun fetchTrackingStatus(lockId: LockId, trackingMode: XLTrackingMode) = run {
        val response = apolloClient
            .mutation(SetTrackingModeMutation(deviceId = lockId.value, trackingMode = trackingMode.value.toInt()))
            .canBeBatched(null)
            .execute()

        when {
            response.data != null -> response.data!!.trackingStatus
            response.exception != null -> {
                val exception = response.exception!!
                when (exception) {
                    is ApolloHttpException -> throw BackendApiException(exception)
                    is ApolloNetworkException -> when (exception.cause) {
                        is SocketTimeoutException, is InterruptedIOException ->
                            throw NetworkTimeoutException(exception)

                        else -> throw NetworkException(exception)
                    }

                    else -> throw exception
                }
            }

            else -> throw BackendApiException(response.errors.orEmpty())
        }
    }

    // Photo: scaled down to at most 1080 px per side and sent as JPEG
    suspend fun uploadPhoto(file: File) = run {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        val outputStream = ByteArrayOutputStream()
        if (bitmap.width > 1080 || bitmap.height > 1080) {
            // Example: 4000×3000 gives a ratio of 1.333 and becomes 1080×810; 3000×4000 gives 0.75
            // and becomes 810×1080. A larger square image has a ratio of exactly 1, takes the else
            // branch and becomes 1080×1080.
            val aspectRatio = bitmap.width.toFloat() / bitmap.height
            val finalWidth: Int
            val finalHeight: Int
            if (aspectRatio > 1) {
                finalWidth = 1080
                finalHeight = (1080 / aspectRatio).roundToInt()
            } else {
                finalHeight = 1080
                finalWidth = (1080 * aspectRatio).roundToInt()
            }

            // Passing true asks for filtering while scaling, which smooths the downscaled image.
            val resizedBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
            // Quality 100 is the highest JPEG setting. The scaled copy is recycled right after its
            // bytes are in the stream.
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            resizedBitmap.recycle()
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }

        // The decoded bitmap is recycled on both paths once its JPEG bytes have been written.
        bitmap.recycle()

        val imageBytes = outputStream.toByteArray()
        // The upload carries the original file's name, the JPEG content type and the exact byte
        // length of the compressed image.
        val bytesCachedValue = DefaultUpload.Builder().content(imageBytes).contentType("image/jpeg")
            .fileName(file.name).contentLength(imageBytes.size.toLong())
            .build()

        // canBeBatched(false) keeps this multipart upload out of any HTTP batch.
        val result = apolloClient
            .mutation(UploadMutation(file = bytesCachedValue))
            .canBeBatched(false)
            .execute()

        when {
            result.data != null -> result.data!!.uploadImage.url
            result.exception != null -> {
                val exception = result.exception!!
                when (exception) {
                    is ApolloHttpException -> throw BackendApiException(exception)
                    is ApolloNetworkException -> when (exception.cause) {
                        is SocketTimeoutException, is InterruptedIOException ->
                            throw NetworkTimeoutException(exception)

                        else -> throw NetworkException(exception)
                    }

                    else -> throw exception
                }
            }

            else -> throw BackendApiException(result.errors.orEmpty())
        }
    }

	// ========================================================================
	// Logs
	// ========================================================================

	suspend fun getLogs(lockId: LockId, skip: Int, limit: Int): List<LogEntity> {
		// Reads one page of logs: count = limit entries after skip. Null entries are dropped, and
		// each log becomes a LogEntity for the given lock.
		val response = apolloClient.query(
			DownloadDeviceLogsCountQuery(lockId.value, count = limit, skip = skip)
		).retryOnError(true).execute()

		val logs = (response.data
			?: throw (response.exception?.toBackendException() ?: BackendApiException(response.errors ?: emptyList()))).device.logs.filterNotNull()

		return logs.map {
			LogEntity.fromLog(it.logFields, lockId)
		}
	}

    /**
     * Adds the lock with AddDeviceAsOwnerMutation. The parameters map by position onto differently
     * named fields: publicKey goes as serial, macAddress as title, privateKey as userAES, secret
     * as userSecret, expirationDate as userId and authCode as authCode.
     */
    @Throws(BackendApiException::class, NetworkException::class, NetworkTimeoutException::class)
    suspend fun createAccessRequest(
        macAddress: String?,
        publicKey: String,
        privateKey: ByteArray,
        secret: ByteArray,
        expirationDate: Byte,
        authCode: Int,
    ): DeviceBackend {
        val MacID = if (macAddress != null) {
            Optional.Present(macAddress)
        } else {
            Optional.Absent
        }

        val AESKey = bytesToHex(privateKey)
        val SecretKey = bytesToHex(secret)
        val expirationTimeMinutes =
            expirationDate.toUByte().toInt()
        // authCode 4660 gives "1234" and then "00001234". With at most eight hex digits the pad
        // never fails, so Password is always Present.
        val pin = padHex(8, formatHex(authCode))
        val Password = if (pin != null) {
            Optional.Present(pin)
        } else {
            Optional.Absent
        }
        val response: ApolloResponse<AddAsOwnerData2> =
            apolloClient.mutation(
                AddDeviceAsOwnerMutation(
                    serial = publicKey,
                    title = MacID,
                    userAES = AESKey,
                    userSecret = SecretKey,
                    userId = expirationTimeMinutes,
                    authCode = Password,
                )
            ).execute()

        val body: AddAsOwnerData2? = response.data
        if (body != null) {
            return body.addAsOwner.deviceBackend
        } else {
            val ex = response.exception
            if (ex == null) {
                throw BackendApiException(response.errors ?: emptyList())
            }
            if (ex is ApolloHttpException) {
                throw BackendApiException(ex)
            }
            if (ex !is ApolloNetworkException) {
                throw ex
            }
            if (ex.cause is SocketTimeoutException || ex.cause is InterruptedIOException) {
                throw NetworkTimeoutException(ex)
            }
            throw NetworkException(ex)
        }
    }

    /**
     * Add a new device as admin.
     * @param name - an optional alias for the new device in the app
     * @param ble - the BLE id of the new device
     * @param aes - the user AES key of the new device
     * @param secret - the user secret of the new device
     * @param userId - the user ID of the new device
     * @param permMask - the permission mask for the new device
     * @return the new device as the backend stores it
     */
    suspend fun submitEncodedPayload(
        name: String?,
        ble: String,
        aes: ByteArray,
        secret: ByteArray,
        userId: Byte,
        permMask: Int
    ): DeviceBackend {

        // permMask becomes eight hex digits and is sent as authCode (255 gives "000000ff"), and
        // userId is masked to 0..255. requireData maps failures like the other calls do.
        return apolloClient.mutation(AddDeviceAsAdminMutation(
            ble,
            title = Optional.presentIfNotNull(name),
            userAES = aes.toHex(),
            userId = userId.toInt() and 0xff,
            userSecret = secret.toHex(),
            authCode = Optional.presentIfNotNull(padHex(8, formatHex(permMask)))
        )).retryOnError(null).execute().requireData().addAsAdmin.deviceBackend
    }

    /** Fetch a list of all sharings where status equals pending or accepted.
     * @param deviceId - the device to fetch the sharings for
     * @throws BackendApiException if the backend returns an error */


    suspend fun fetchPendingInvites(deviceId: DeviceId): List<SharingFields> {
        return apolloClient.query(
            DownloadSharingsQuery(deviceId.value)
        ).retryOnError(true).execute().requireData()
            .device.sharings
            .map { it.sharingFields }
            .filter {
                // Only pending and accepted sharings are kept; every other state is dropped.
                it.state == ShareStatus.pending || it.state == ShareStatus.accepted
            }
    }

    /** Fetch the schedules of a certain access user.
     * @param lockId - the Id of the lock the access user belongs to
     * @param userId - the Id of the access user
     * @throws BackendApiException if the backend returns an error */


    suspend fun fetchAccessUserEntries(lockId: LockId, userId: AccessUserId): List<ScheduleFields> {
        // Flattens the entry lists of all schedules into one list of schedule fields, dropping
        // null schedules and null entries.
        return apolloClient.query(
            DownloadSchedulesQuery(lockId.value, userId.value)
        ).retryOnError(true).execute().requireData()
            .device.schedules.filterNotNull()
            .flatMap { it.entries }
            .filterNotNull()
            .map { it.scheduleFields }
    }

    /** Fetch the schedules of a certain sharing.
     * @param lockId - the Id of the lock the sharing belongs to
     * @param shareId - the Id of the sharing
     * @throws BackendApiException if the backend returns an error */


    suspend fun fetchSharingEntries(lockId: LockId, shareId: ShareId): List<ScheduleFields> {
        // Downloads all sharings of the lock and keeps the schedules of the one whose id matches
        // shareId. An id that matches no sharing gives an empty list.
        return apolloClient.query(
            DownloadSharingsSchedulesQuery(lockId.value)
        ).retryOnError(true).execute().requireData()
            .device.sharings
            .filter { ShareId(it.id) == shareId }
            .flatMap { it.schedules }
            .map { it.scheduleFields }
    }

    /**
     * Creates a schedule for an access user on a lock and returns its backend id. A schedule
     * without scheduleIdOnLock throws RuntimeException before any request is sent.
     */
    suspend fun createSchedule(lockId: LockId, accessUserId: AccessUserId, scheduleEntity: ScheduleEntity): ScheduleId {
        val schedule = scheduleEntity
        val zoned = schedule.toXLScheduleZoned()
        val accessUserValue = accessUserId.value
        val lockValue = lockId.value
        val scheduleIdOnLock = schedule.scheduleIdOnLock
            ?: throw RuntimeException("scheduleIdOnLock is null")
        // Example: +05:30 is 19800 s / 900 = 22 quarter hours in the last argument below.
        val zoneOffset: ZoneOffset = schedule.zoneOffset
        // Dates and weekdays go in their unsigned forms, and the times and the lock-side id are
        // masked to 0..255. The positional order must match CreateScheduleMutation's constructor.
        val mutation = CreateScheduleMutation(
            zoned.unsignedDateFrom,
            zoned.unsignedDateTo,
            zoned.unsignedWeekDays,
            zoned.timeFrom.toInt() and 0xff,
            zoned.timeTo.toInt() and 0xff,
            scheduleIdOnLock.toInt() and 0xff,
            accessUserValue,
            lockValue,
            schedule.name,
            // offset in quarter hours
            (zoneOffset.totalSeconds / 900).toByte().toInt()
        )
        val data = apolloClient
            .mutation(mutation)
            .httpHeaders(null)
            .execute()
            .requireData()
        return ScheduleId(data.createSchedule.id)
    }

    /**
     * Connects through a share with no pin code, and returns the device id of the device in the
     * reply.
     */
    suspend fun connectToBridge(shareId: ShareId): String {
        val response = apolloClient
            .mutation(ConnectBridgeMutation(shareId = shareId.id, pinCode = Optional.absent()))
            .execute()
        val data = response.data ?: throw response.exception.throwNetworkFailure(response.errors)
        return data.connectBridge.deviceBackend.deviceId
    }

    /**
     * Keys are sent only when both the AES key and the secret are given; if either is null,
     * neither is sent. The schedule id list is always Present, even when empty. Returns the
     * connected device's id.
     */
    suspend fun connectToDevice(
        lockId: ShareId,
        userId: Byte,
        scheduleIDs: List<Int>,
        userAES: ByteArray?,
        userSecret: ByteArray?
    ): String {

        val userKeys: Optional<UserKeysInput> =
            if (userAES != null && userSecret != null) {
                Present(
                    UserKeysInput(
                        userAES = bytesToHex(userAES),
                        userSecret = bytesToHex(userSecret),
                    )
                )
            } else {
                Optional.absent()
            }

        val response = apolloClient.mutation(
            ConnectDeviceMutation(
                shareId = lockId.id,
                userId = userId.toInt() and 0xFF,
                deviceScheduleIds = Present(scheduleIDs),
                keys = userKeys
            )
        ).execute()

        val data = response.data ?: throw response.exception.throwNetworkFailure(response.errors)
        return data.connectDevice.deviceBackend.deviceId
    }

    suspend fun saveButtonConfig(
        accessory: AccessoryId, entry: ButtonConfigEntry
    ): String {
        // Creates a button config from an entry: the user id is masked to 0..255, and the bitmask,
        // click pattern and action go as their raw ints. Returns the new config's id, which
        // deleteButtonConfig and updateButtonConfig take.
        val response = apolloClient.mutation(
            CreateButtonConfigMutation(
                payload = CreateButtonConfigInput(
                    deviceUserId = entry.userId.toInt() and 0xFF,
                    button = entry.buttonBitmaskRaw.toInt(),
                    clickPattern = entry.clickPatternRaw.toInt(),
                    action = entry.actionRaw.toInt(),
                    deviceId = accessory.value,
                )
            )
        ).execute()

        val data = response.data ?: throw response.exception.throwNetworkFailure(response.errors)
        return data.createButtonConfig.id
    }

    /** Removes the button config [buttonConfigId] at the backend (deleteButtonConfig mutation). */
    suspend fun deleteButtonConfig(buttonConfigId: String) {
        val response = apolloClient.mutation(DeleteButtonConfigMutation(buttonConfigId)).execute()
        // The elvis only tests for data; the reply is not read further.
        response.data ?: throw response.exception.throwNetworkFailure(response.errors)
    }

    /** Sends a button config's action, button bitmask and click pattern (updateButtonConfig mutation). */
    suspend fun updateButtonConfig(id: String, action: Byte, button: Byte, clickPattern: Byte) {
        val response = apolloClient.mutation(
            UpdateButtonConfigMutation(
                id,
                UpdateButtonConfigInput(
                    button = Optional.Present(button.toInt()),
                    clickPattern = Optional.Present(clickPattern.toInt()),
                    action = Optional.Present(action.toInt()),
                )
            )
        ).execute()
        // All three values are always Present, so each call overwrites the action, the button and
        // the click pattern together.
        response.data ?: throw response.exception.throwNetworkFailure(response.errors)
    }

  /**
   * Shares a lock with another user.
   */
  suspend fun shareLock(
    lockId: LockId,
    username: String,
    pinCode: String,
    userLevel: XLUserLevel,
    validFrom: Int,
    validTo: Int,
    schedules: List<ScheduleDto>,
    enabled: Boolean,
    accessUserId: AccessUserId?
  ): ShareId {
    // Positional fields: lock id, username, pin code, role, validFrom, validTo, and the schedules,
    // whose offset is sent when enabled is true. The access user id is sent only when given.
    val mutation = ShareDeviceMutation(
      ShareDeviceInput(
        lockId.value,
        username,
        pinCode,
        userLevel.toUserRole(),
        validFrom,
        validTo,
        Present(schedules.map { s -> toScheduleRequest(s, enabled) }),
        accessUserId?.value.toOptional()
      )
    )
    val response: ApolloResponse<ShareDeviceMutation.Data> = apolloClient.mutation(mutation)
      .apply { retryOnError(null) }
      .execute()
    when {
      response.data == null -> {
        when (val exception = response.exception) {
          is ApolloHttpException -> throw BackendApiException(exception)
          is ApolloNetworkException -> exception.cause.let { e ->
            when (e) {
              is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(
                exception
              )
              else -> throw NetworkException(exception)
            }
          }
          null -> {
            throw BackendApiException(response.errors.orEmpty())
          }
          else -> {
            throw exception
          }
        }
      }
      else -> {
        // The reply's shareDevice value is wrapped as the new ShareId.
        return ShareId(response.data!!.shareDevice)
      }
    }
  }

  suspend fun synchronizeDevice(deviceId: DeviceId, update: AccessoryUpdate): app.graphql.SynchronizeDeviceParams {
    // Timber.tag applies only to the next log call on the same thread, so each of the two log
    // calls is preceded by its own tag.
    Timber.tag("SynchronizeDevice")
    Timber.d("[$deviceId] Synchronizing device to backend $update")
    // Sends the AccessoryUpdate as given, and returns the synchronizeDevice params from the reply
    // once the finish has been logged.
    val mutation = SynchronizeDeviceMutation(deviceId.value, update)
    val response: ApolloResponse<SynchronizeDeviceMutation.Data> = apolloClient.mutation(mutation)
      .apply { retryOnError(null) }
      .execute()
    when {
      response.data == null -> {
        when (val exception = response.exception) {
          is ApolloHttpException -> throw BackendApiException(exception)
          is ApolloNetworkException -> exception.cause.let { e ->
            when (e) {
              is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(
                exception
              )
              else -> throw NetworkException(exception)
            }
          }
          null -> {
            throw BackendApiException(response.errors.orEmpty())
          }
          else -> {
            throw exception
          }
        }
      }
      else -> {
        Timber.tag("SynchronizeDevice")
        Timber.d("[$deviceId] Finished sync")
        return response.data!!.synchronizeDevice
      }
    }
  }

  suspend fun sendDeviceCommand(deviceId: DeviceId, operationCode: Byte, pin: String?, userId: Byte, userType: Byte, options: XLFingerprintAction): String {
    // Creates a fingerprint record. The pin becomes the name when not null, and operationCode goes
    // as the fingerprint id, userId as the lock id and userType as the user id, each masked to
    // 0..255. The action is the enum ordinal plus one, so the first XLFingerprintAction constant
    // is sent as 1. Returns the new record's id.
    val response = apolloClient.mutation(CreateFingerprintMutation(DeviceLockInput(deviceId = deviceId.value, name = pin.toOptional(), deviceFingerprintId = operationCode.toInt() and 0xFF, deviceLockId = userId.toInt() and 0xFF, deviceUserId = userType.toInt() and 0xFF, action = options.ordinal + 1))).apply { retryOnError(null) }.execute()

    response.data?.let { return it.createFingerprint.id }
    return when (val throwable = response.exception) {
      null -> throw BackendApiException(response.errors.orEmpty())
      is ApolloHttpException -> throw BackendApiException(throwable)
      is ApolloNetworkException -> when (throwable.cause) {
        is SocketTimeoutException, is InterruptedIOException -> throw NetworkTimeoutException(throwable)
        else -> throw NetworkException(throwable)
      }
      else -> throw throwable
    }
  }

    /** Fetch synchronization data relevant for access users on the network.
     * @param lockId - the lock to fetch data for
     * @throws BackendApiException if the backend returns an error */


    suspend fun fetchLockSharingDetails(lockId: LockId): SynchronizationDataResponse {
        // Builds one response from the synchronisation query: the device, its access users with
        // their schedules, its pending or accepted sharings, its geofences and its connected child
        // devices, each list copied into an ArrayList.
        val query = LoadSynchronisationDataQuery(lockId.value)
        val response: SynchronizationDataResponse = apolloClient.query(query).retryOnError(true)
            .execute().requireData()
            .device.run { SynchronizationDataResponse(
                deviceBackend,
                ArrayList(accessUsers.filterNotNull()
                    .map{
                        AccessUserWithSchedules(
                            it.accessUserDetailsFields.run{
                                accessUserBackend
                            },
                            it.accessUserDetailsFields.run{
                                    // Only ScheduleWrapper entries are kept. Each becomes a
                                    // ScheduleEntity tied to the access user's id and its lock
                                    // user id as a byte, which is null when the backend has none.
                                    schedules.filterIsInstance<ScheduleWrapper>().map { scheduleFieldsWithIdentifier ->
                                        with(ScheduleEntity) {
                                            fromScheduleFields(
                                                scheduleFieldsWithIdentifier.scheduleFields,
                                                AccessUserId(accessUserBackend.id),
                                                accessUserBackend.deviceUserId?.toByte()
                                            )
                                        }
                                    }
                                }
                        )
                    }.filterNot {
                            it.accessUser.id == AppConstants.zeroUserId.value // filter owner from this list
                        }),
                ArrayList(sharings
                    .filter { sharing ->
                        sharing.sharingFields.state.run {
                            this == ShareStatus.pending || this == ShareStatus.accepted
                        }
                    }.map {
                        it.sharingFields.run {
                            // Each sharing is mapped with the lock id given to this call, and each
                            // geofence below the same way.
                            OnlineSharingEntity.fromSharing(it.sharingFields, lockId)
                        }
                    }),
                ArrayList(geofences.map { geofenceWrapper ->
                    with(GeofenceEntity){
                        fromGeofence(
                            geofenceWrapper.geofenceFields,
                            lockId,
                        )
                    }
                }),

                ArrayList(children.map{ it.connectedDevice })
             ) }

        return response
    }


    /** Add a camera to backend */


    suspend fun registerCamera(
        deviceId: String,
        modelName: String,
        password: String,
        firmwareVersion: String,
        deviceControllable: Boolean,
        ipWan: String?,
        ipLan: String?
    ): String {
        // The payload is JSON object text. Text values go through putEncodedParam, and the nested
        // camera object holds the password plus ipWan and ipLan only when they are not null.
        val cameraPayloadJson = buildJsonObject {
            putEncodedParam("DiD", deviceId)
            putEncodedParam("model", modelName)
            // addAsAdmin is the negation of deviceControllable, so a controllable camera is sent
            // with addAsAdmin false.
            put("addAsAdmin", !deviceControllable)
            putEncodedParam("firmwareVersion", firmwareVersion)

            put("camera", buildJsonObject {
                putEncodedParam("password", password)
                ipWan?.let { putEncodedParam("ipWan", it) }
                ipLan?.let { putEncodedParam("ipLan", it) }
            })
        }.toString()

        val response = apolloClient.mutation(AddCameraAsOwnerMutation(cameraPayloadJson))
            .retryOnError(null).execute().requireData()

        // Returns the id of the device that the backend created for the camera.
        return response.addAsOwnerGeneric.deviceBackend.deviceId
    }
}
