package app.camera.session

import codec.PacketEncoder
import event.Event
import ipcam.device.DeviceInfoResponse
import ipcam.device.DeviceStatus
import ipcam.device.InstantAlarm
import ipcam.device.LightingConfig
import ipcam.device.VideoParameterResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import me.AppLogger
import p2p.CameraClient
import p2p.ClientAction
import packet.DevicePacket
import response.IoDataPacket

/**
 * Controller for the camera identified by did. It owns the client, the listener registered on it
 * and three coroutine scopes.
 */
class CameraController(
    val did: String,
    password: String,
    val cameraSessionRepository: DeviceRepository
) {

    val client: CameraClient = CameraClient(did, password)
    val logTag = "[Jsw][$did]"
    val stateFlow: MutableStateFlow<Int> = MutableStateFlow(0)

    val connectionScope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )
    /**
     * Limited to parallelism 1, so this scope never runs two commands at the same time.
     * connectionScope has no such limit.
     */
    val commandScope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO.limitedParallelism(1)
    )
    /**
     * Also single-threaded. This scope is cancelled only on unregister, not by disconnect.
     */
    val keepAliveScope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO.limitedParallelism(1)
    )
    var connectionAttempts: Int = 0

    /**
     * Timeout in milliseconds for every request except snapshots, and for waitForConnection.
     */
    val timeoutMillis: Long = 10000L
    val connectionListener: CameraEventListener = CameraEventListener(this)

    init {
        client.listeners.add(connectionListener)
    }

    /**
     * Returns null when no response arrives in time, instead of throwing.
     */
    suspend fun sendRequest(packet: DevicePacket, responseCode: Int): IoDataPacket? {
        // snapshot requests get a much longer timeout than all other requests
        return withTimeoutOrNull(
            if (packet.commandType == 534) 1000000L else timeoutMillis,
            SendMessageCoroutine(this, packet, responseCode, null)
        )
    }

    suspend fun fetchLightState(): LightingConfig? {
        // let runs even when payload is null, so a timed-out request is also logged, as "got
        // null".
        return sendRequest(PacketEncoder.encodeHeader(LightingConfig(0)), 209)?.payload.let { response ->
            response as? LightingConfig ?: run {
                val log = AppLogger.instance
                log.tag(logTag)
                log.error("Expected Ex_IOCTRLLIGHTING, got ${response}")
                null
            }
        }?.also {
            // The repository is updated only after a well-typed reply.
            cameraSessionRepository.update(did, Event(4, it))
        }
    }

    fun disconnect() {
        val log = AppLogger.instance
        log.tag(logTag)
        log.debug("Will disconnect from camera ${did}")
        // Connection coroutines are cancelled before the session closes, so none of them run
        // against a closed client.
        connectionScope.coroutineContext.cancel()
        client.closeSession()
        // stop the client's receive thread and reset its session state
        val thread = client.receiveThread
        if (thread != null) {
            // Clears the loop flag, then join blocks the calling thread until the receive loop
            // exits.
            thread.running = false
            try {
                client.receiveThread.join()
            } catch (e: InterruptedException) {
                throw RuntimeException(e)
            }
            client.receiveThread = null
        }
        // Resets the client to its initial values so a later connect starts a fresh session.
        client.timeoutMs = 5000
        client.sessionState = 0
        client.keyBuffer = ByteArray(32)
        // Listeners still attached are notified with action 0 after the reset.
        client.listeners.forEach(ClientAction(0, client))
    }

    suspend fun setLightOn(): LightingConfig? {
        // Same request and response code as fetchLightState. Only the LightingConfig argument
        // differs, 1 instead of 0.
        return sendRequest(PacketEncoder.encodeHeader(LightingConfig(1)), 209)?.payload.let { response ->
            response as? LightingConfig ?: run {
                val log = AppLogger.instance
                log.tag(logTag)
                log.error("Expected Ex_IOCTRLLIGHTING, got ${response}")
                null
            }
        }?.also {
            cameraSessionRepository.update(did, Event(4, it))
        }
    }

    suspend fun fetchInstantAlarm(): InstantAlarm? {
        return sendRequest(DevicePacket(
            213,
            8,
            4,
            ByteArray(8)),
            214
        )?.payload.let { response ->
            response as? InstantAlarm ?: run {
                val log = AppLogger.instance
                log.tag(logTag)
                log.error("Expected Ex_IOCTRLInstantAlarm, got ${response}")
                null
            }
        }?.also {
            // Only state 1 maps to true. Any other value maps to false.
            cameraSessionRepository.update(did, FlagEvent(3, it.state == 1))
        }
    }

    /**
     * Unlike the lighting fetches, this does not update the repository.
     */
    suspend fun fetchDeviceStatus(): DeviceStatus? {
        val response = sendRequest(DevicePacket(
            5,
            4,
            4,
            ByteArray(4).apply { fill(0) }),
            6
        )?.payload
        val status = response as? DeviceStatus
        if (status == null) {
            val log = AppLogger.instance
            log.tag(logTag)
            log.error("Expected DeviceStatus, got ${response}")
        }
        return status
    }

    suspend fun fetchLightingConfig(): LightingConfig? {
        return sendRequest(DevicePacket(
            210,
            8,
            4,
            ByteArray(8)),
            211
        )?.payload.let { response ->
            response as? LightingConfig ?: run {
                val log = AppLogger.instance
                log.tag(logTag)
                log.error("Expected Ex_IOCTRLLIGHTING, got ${response}")
                null
            }
        }?.also {
            cameraSessionRepository.update(did, Event(4, it))
        }
    }

    suspend fun fetchDeviceInfo(): DeviceInfoResponse? {
        // Devices with the CTAI prefix get null, and no request is sent.
        if (did.startsWith("CTAI")) {
            return null
        }
        val response = sendRequest(DevicePacket(
            100,
            8,
            4,
            ByteArray(8).apply { fill(0) }),
            101
        )?.payload
        val deviceInfo = response as? DeviceInfoResponse
        if (deviceInfo == null) {
            val log = AppLogger.instance
            log.tag(logTag)
            log.error("Expected OnetDeviceInfo, got ${response}")
        }
        return deviceInfo
    }

    suspend fun fetchSnapshot(): ByteArray? {
        if (did.startsWith("CTAI")) {
            return null
        }
        // Command 534 gets the long snapshot timeout in sendRequest.
        val ioDataPacket = sendRequest(DevicePacket(
            534,
            8,
            4,
            ByteArray(8)),
            535
        )
        if (ioDataPacket == null) {
            val log = AppLogger.instance
            log.tag(logTag)
            log.error("Expected snapshot, got null")
        } else {
            // The raw data is used rather than a typed payload.
            cameraSessionRepository.update(did, DataEvent(0, ioDataPacket.data))
        }
        return ioDataPacket?.data
    }

    suspend fun fetchVideoParameters(): VideoParameterResponse? {
        return sendRequest(DevicePacket(
            25,
            8,
            4,
            ByteArray(8).apply { fill(0) }),
            26
        )?.payload.let { response ->
            response as? VideoParameterResponse ?: run {
                val log = AppLogger.instance
                log.tag(logTag)
                log.error("Expected GetVideoParameterResponse, got ${response}")
                null
            }
        }?.also {
            cameraSessionRepository.update(did, Event(3, it))
        }
    }

    suspend fun waitForConnection() {
        // Throws a timeout cancellation after 10 s, unlike sendRequest, which returns null.
        withTimeout(timeoutMillis, PushDispatcher(this, null))
    }

    suspend fun connect() {
        coroutineScope(AppLifecycle(this, null))
    }

    companion object
}
