package app.ralsarix.sync

import app.backend.BackendRepository
import app.bridge.NamedCommand
import app.errors.ErrorMessageResolver
import app.input.GroupType
import app.sync2.CameraSyncer
import app.sync2.ErrorResult
import app.sync2.FirmwareDownloadCoroutine
import app.sync2.PendingAction
import app.sync2.SuccessResult
import com.bravenex.ralsarix.core.bridge.BridgeCommandException
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.usecase.InvitationData
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Several small stores and helpers of the app stand under this one name, each picked by [kind];
 * [primary] and [secondary] hold what that kind works with (the JSON codec, the HTTP client, the
 * backend), and each member reads them as the type it needs.
 */
class SyncWorker(
    val kind: Int,
    val primary: Any? = null,
    val secondary: Any? = null,
) {
    /**
     * The two-value form the application component builds (AppComponent: the HTTP client or the
     * application with the JSON codec or the settings); the members read the values by type.
     */
    constructor(primary: Any?, secondary: Any?) : this(0, primary, secondary)

    /** The device's push token, sent with log-ins as the challenge. */
    suspend fun getFirebaseToken2(): Result<String> = firebaseToken2()

    /** The device's push token, sent with token refreshes. */
    suspend fun firebaseToken2(): Result<String> =
        runCatching { FirebaseMessaging.getInstance().token.await() }

    /** Fetches the device's push token at the app's start, so that Firebase has it ready for log-ins. */
    suspend fun fetchFcmToken(): Result<String> = firebaseToken2()

    /** Drops the device's push token, so that the next request makes a new one. */
    @JvmName("resetFirebaseToken")
    suspend fun resetFirebaseToken(): Result<Unit> =
        runCatching { FirebaseMessaging.getInstance().deleteToken().await(); Unit }

    /**
     * Sends the remote [command] to the bridge or lock [accessoryId] through the backend and decodes
     * the bridge's answer with [responseSerializer]. The backend client and the JSON codec are the
     * two values this worker holds. The command's fields go as a JSON object without the type tag,
     * since the command is named by [NamedCommand.name]; a response code other than 0 throws
     * BridgeCommandException. A network failure is tried again, up to [BRIDGE_COMMAND_TRIES] tries
     * in all; any other failure is thrown at once.
     */
    suspend fun <R> fetchWithRetry(
        accessoryId: DeviceId,
        command: NamedCommand,
        responseSerializer: KSerializer<R>,
    ): R {
        val json = primary as? Json ?: secondary as Json
        val backend = primary as? BackendRepository ?: secondary as BackendRepository
        val fields = json.encodeToJsonElement(NamedCommand.serializer(), command).jsonObject
        val params = JsonObject(fields.filterKeys { it != "type" }).toString()
        var tries = 0
        while (true) {
            tries++
            val answer = try {
                backend.fetchLockInfo(accessoryId, command.name, params)
            } catch (e: NetworkTimeoutException) {
                if (tries >= BRIDGE_COMMAND_TRIES) throw e else continue
            } catch (e: NetworkException) {
                if (tries >= BRIDGE_COMMAND_TRIES) throw e else continue
            }
            if (answer.responseCode != 0) {
                throw BridgeCommandException(answer.responseCode, answer.responseMessage ?: "Unknown error")
            }
            return json.decodeFromString(responseSerializer, answer.response)
        }
    }

    /**
     * Sets whether [accessUserId] may open [lockId] remotely, at the backend this worker holds. A
     * failure, a timeout included, comes back in the Result; any other cancellation is passed on.
     */
    @JvmName("changeRemoteAccess")
    suspend fun changeRemoteAccess(accessUserId: AccessUserId, lockId: LockId, enabled: Boolean): Result<Unit> {
        val backend = primary as? BackendRepository ?: secondary as BackendRepository
        return try {
            backend.changeRemoteAccess(accessUserId, lockId, enabled)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Renames the camera [cameraId] to [name] at the backend this worker holds (the camera wizard's
     * rename); the stored cameras then take the backend's list through the [CameraSyncer] held
     * beside it, so the new name is stored too. A failure comes back in the Result, a cancellation
     * is passed on.
     */
    @JvmName("updateCameraName")
    suspend fun updateCameraName(cameraId: String, name: String): Result<Unit> {
        val backend = primary as? BackendRepository ?: secondary as BackendRepository
        return app.ralsarix.sync2.runCatchingSuspend {
            backend.updateCameraName(cameraId, name)
            (secondary as? CameraSyncer)?.syncCameras(ArrayList(backend.getDevices().map { it.device }.filter { it.deviceType.group == GroupType.camera }))
            Unit
        }
    }

    /** [updateCameraName] as the camera settings' save job calls it. */
    @JvmName("updateName")
    suspend fun updateName(cameraId: String, name: String): Result<Unit> = updateCameraName(cameraId, name)

    /**
     * Accepts the e-mail invitation [shareId] at the backend this worker holds: the backend hands
     * out the invitation's auth package (the encoded invitation and the tariff), which comes back as
     * [SuccessResult]; a failure comes back as [ErrorResult] with the text the held
     * ErrorMessageResolver gives it (the exception's own message without one), a cancellation is
     * passed on.
     */
    @JvmName("acceptInvitation")
    suspend fun acceptInvitation(shareId: ShareId): PendingAction {
        val backend = primary as? BackendRepository ?: secondary as BackendRepository
        return try {
            val authPackage = backend.getShareInfo(shareId).getAuthPackage
            SuccessResult(InvitationData(authPackage.data, authPackage.tariff))
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Throwable) {
            val resolver = primary as? ErrorMessageResolver ?: secondary as? ErrorMessageResolver
            ErrorResult(resolver?.resolveErrorMessage(e)?.message ?: e.message.orEmpty())
        }
    }

    /** Downloads the firmware file at [url] through the HTTP client held in [secondary]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun downloadFirmware(url: String): ByteArray = withContext(
        Dispatchers.IO,
        FirmwareDownloadCoroutine(null, url, this) as suspend CoroutineScope.() -> ByteArray,
    )
}

/** How often [SyncWorker.fetchWithRetry] sends a bridge command before a network failure is final. */
private const val BRIDGE_COMMAND_TRIES = 3
