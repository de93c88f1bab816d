/*
 * Drives one camera session for the id did. Each fetch method builds a DevicePacket and sends it
 * through sendRequest with the reply code it expects. It then casts the reply payload to the
 * wanted type: a match is written into the CameraSessionStore, while a mismatch or timeout is
 * logged and yields null. The CameraClient created here carries the connection, and connect() runs
 * before the snapshot loop and the live view. disconnect() cancels connectionScope, closes the
 * client session and resets the client's receive thread and state. The snapshot loop and the live
 * view run until their coroutine is cancelled and log their stop in finally blocks.
 */
package app.camera.session

import app.av.AvDataThread
import timber.log.Timber
import app.packet.DevicePacket
import ipcam.device.ControlMessage
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import app.ui3.encodeHeader
import app.lock.ui.DatabaseQueryHandler
import ipcam.device.DeviceInfoResponse
import ipcam.device.DeviceStatus
import ipcam.device.InstantAlarm
import ipcam.device.LightingConfig
import ipcam.device.VideoParameterResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import p2p.CameraClient
import p2p.ClientAction
import app.packet.IoDataPacket

/**
 * The password is used only to build the client, while did and the store stay readable as
 * properties.
 */
class CameraController(
    val did: String,
    password: String,
    val sessionRepository: CameraSessionStore,
) : SessionUserContract {

    /**
     * Built once per controller, so disconnect() resets this same instance rather than replacing
     * it.
     */
    @JvmField val client: CameraClient = CameraClient(did, password)
    @JvmField val logTag = "[Jsw][$did]"
    @JvmField val stateFlow: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Cancelled by disconnect(); because of the SupervisorJob, a failing child does not cancel its
     * siblings.
     */
    @JvmField val connectionScope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )
    /**
     * limitedParallelism(1) lets at most one coroutine of this scope run at a time on the IO pool,
     * so work launched here never runs in parallel.
     */
    val commandScope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO.limitedParallelism(1)
    )
    val keepAliveScope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO.limitedParallelism(1)
    )
    /**
     * Read in liveView as the channel number for the ControlMessage commands, and exposed again as
     * sessionId.
     */
    var connectionAttempts: Int = 0

    /**
     * 10,000 ms is the default reply wait in sendRequest, the limit in waitForConnection and the
     * interval of the snapshot loop.
     */
    val timeoutMillis: Long = 10000L
    /**
     * Added to the client's listeners in init, before any other method of this controller can run.
     */
    val connectionListener: CameraEventListener = CameraEventListener(this)

    init {
        client.listeners.add(connectionListener)
    }

    /**
     * Returns null instead of throwing when no reply arrives in time: 1,000,000 ms for command
     * 534, else 10,000 ms. The responseCode is handed to SendMessageCoroutine together with the
     * packet.
     */
    suspend fun sendRequest(packet: DevicePacket, responseCode: Int): IoDataPacket? {
        // snapshot requests get a much longer timeout than all other requests
        return withTimeoutOrNull(
            if (packet.commandType == 534) 1000000L else timeoutMillis,
            SendMessageCoroutine(this, packet, responseCode, null)
        )
    }

    suspend fun fetchLightState(): LightingConfig? {
        // Sends LightingConfig(0) expecting reply 209. If sendRequest returns null, let still runs
        // with a null response, so the cast fails, "got null" is logged and null is returned. Only
        // a real LightingConfig reaches updateCamera with code 4.
        return sendRequest(encodeHeader(LightingConfig(0)), 209)?.payload.let { response ->
            response as? LightingConfig ?: run {
                val log = timber.log.Timber.Forest
                log.tag(logTag)
                log.e("Expected Ex_IOCTRLLIGHTING, got ${response}")
                null
            }
        }?.also {
            sessionRepository.updateCamera(did, DatabaseQueryHandler(4, it))
        }
    }

    fun disconnect() {
        val log = timber.log.Timber.Forest
        log.tag(logTag)
        log.d("Will disconnect from camera ${did}")
        // The scope is cancelled before the session is closed.
        connectionScope.coroutineContext.cancel()
        client.closeSession()
        // stop the client's receive thread and reset its session state
        val thread = client.receiveThread
        if (thread != null) {
            thread.running = false
            try {
                client.receiveThread.join()
            } catch (e: InterruptedException) {
                throw RuntimeException(e)
            }
            client.receiveThread = null
        }
        // Restores the client's defaults: a 5000 ms timeout, session state 0 and a fresh zeroed
        // 32-byte key buffer.
        client.timeoutMs = 5000
        client.sessionState = 0
        client.keyBuffer = ByteArray(32)
        // Each registered listener, connectionListener included, is passed to ClientAction(0,
        // client).
        client.listeners.forEach(ClientAction(0, client))
    }

    suspend fun setLightOn(): LightingConfig? {
        // Same flow as fetchLightState but with LightingConfig(1), keeping reply code 209 and
        // store code 4.
        return sendRequest(encodeHeader(LightingConfig(1)), 209)?.payload.let { response ->
            response as? LightingConfig ?: run {
                val log = timber.log.Timber.Forest
                log.tag(logTag)
                log.e("Expected Ex_IOCTRLLIGHTING, got ${response}")
                null
            }
        }?.also {
            sessionRepository.updateCamera(did, DatabaseQueryHandler(4, it))
        }
    }

    suspend fun fetchInstantAlarm(): InstantAlarm? {
        // Request 213 with an 8-byte zero payload expects reply 214. The store gets code 3 set to
        // true only when the alarm's state equals 1, so a state of 0 or 2 both store false.
        return sendRequest(DevicePacket(
            213,
            8,
            4,
            ByteArray(8)),
            214
        )?.payload.let { response ->
            response as? InstantAlarm ?: run {
                val log = timber.log.Timber.Forest
                log.tag(logTag)
                log.e("Expected Ex_IOCTRLInstantAlarm, got ${response}")
                null
            }
        }?.also {
            sessionRepository.updateCamera(did, SettingsUpdate(3, it.state == 1))
        }
    }

    suspend fun fetchDeviceStatus(): DeviceStatus? {
        // Request 5 with a zeroed 4-byte payload expects reply 6. Unlike most fetches, the result
        // is returned without being stored.
        val response = sendRequest(DevicePacket(
            5,
            4,
            4,
            ByteArray(4).apply { fill(0) }),
            6
        )?.payload
        val status = response as? DeviceStatus
        if (status == null) {
            val log = timber.log.Timber.Forest
            log.tag(logTag)
            log.e("Expected DeviceStatus, got ${response}")
        }
        return status
    }

    suspend fun fetchLightingConfig(): LightingConfig? {
        // Request 210 expects reply 211 and is stored under code 4, the same code the 209 light
        // requests use.
        return sendRequest(DevicePacket(
            210,
            8,
            4,
            ByteArray(8)),
            211
        )?.payload.let { response ->
            response as? LightingConfig ?: run {
                val log = timber.log.Timber.Forest
                log.tag(logTag)
                log.e("Expected Ex_IOCTRLLIGHTING, got ${response}")
                null
            }
        }?.also {
            sessionRepository.updateCamera(did, DatabaseQueryHandler(4, it))
        }
    }

    suspend fun fetchDeviceInfo(): DeviceInfoResponse? {
        // Ids beginning with CTAI skip the request and return null without logging.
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
            val log = timber.log.Timber.Forest
            log.tag(logTag)
            log.e("Expected OnetDeviceInfo, got ${response}")
        }
        return deviceInfo
    }

    suspend fun fetchSnapshot(): ByteArray? {
        if (did.startsWith("CTAI")) {
            return null
        }
        // Command 534 is the one that gets the long timeout in sendRequest.
        val ioDataPacket = sendRequest(DevicePacket(
            534,
            8,
            4,
            ByteArray(8)),
            535
        )
        if (ioDataPacket == null) {
            val log = timber.log.Timber.Forest
            log.tag(logTag)
            log.e("Expected snapshot, got null")
        } else {
            // Stores the raw bytes; data is asserted non-null here, so a reply without data throws
            // a NullPointerException.
            sessionRepository.updateCamera(did, BytesAction(0, ioDataPacket.data!!))
        }
        return ioDataPacket?.data
    }

    suspend fun fetchVideoParameters(): VideoParameterResponse? {
        // Request 25 expects reply 26, and a match is stored under code 3.
        return sendRequest(DevicePacket(
            25,
            8,
            4,
            ByteArray(8).apply { fill(0) }),
            26
        )?.payload.let { response ->
            response as? VideoParameterResponse ?: run {
                val log = timber.log.Timber.Forest
                log.tag(logTag)
                log.e("Expected GetVideoParameterResponse, got ${response}")
                null
            }
        }?.also {
            sessionRepository.updateCamera(did, DatabaseQueryHandler(3, it))
        }
    }

    suspend fun waitForConnection() {
        // Throws TimeoutCancellationException if PushDispatcher does not finish within 10,000 ms.
        withTimeout(timeoutMillis, PushDispatcher(this, null))
    }

    suspend fun connect() {
        // Runs AppLifecycle inside coroutineScope, so connect() returns only after every child
        // coroutine it starts has finished.
        coroutineScope(AppLifecycle(this, null))
    }



    /**
     * Only records the value in the store under settings code 1; no packet is sent to the camera
     * here.
     */
    override suspend fun setLight(state: Boolean) {
        sessionRepository.updateCamera(did, SettingsUpdate(1, state))
    }

    /**
     * Note that value is passed first and timestamp second.
     */
    override suspend fun setUpdateInterval(timestamp: Long, value: Int) {
        sessionRepository.updateCamera(
            did, SetTimestampAction(value, timestamp)
        )
    }

    override suspend fun sendBytes(bytes: ByteArray) {
        sessionRepository.updateCamera(did, CameraUpdateAction(0, bytes))
    }

    override suspend fun liveViewStream(maxWidth: Int, maxHeight: Int) {
        // Marks the camera as streaming before storing the requested size limits.
        sessionRepository.updateCameraWith(did, CameraRotation.Streaming)
        sessionRepository.updateCamera(did, SetResolutionAction(maxWidth, maxHeight))
    }

    /**
     * The waiter is added to client.pending before the message is sent, and cancelling the caller
     * removes it again.
     */
    suspend fun sendMessageWaitReply(message: DevicePacket, timeout: Int): DevicePacket? =
        suspendCancellableCoroutine { cont ->
            val waiter = ConnectionStatusWaiter(timeout, this@CameraController, cont)
            client.pending.add(waiter)
            cont.invokeOnCancellation { client.pending.remove(waiter) }
            client.send(message)
        }

    internal suspend fun updateSnapshot(): Unit = coroutineScope {
        val timerInterval = timeoutMillis
        val tag = logTag
        try {
            Timber.tag(tag)
            Timber.i("Waiting for connection")
            connect()
            Timber.tag(tag)
            Timber.i("Staring snapshot update")
            // Example: if the last stored snapshot is 3000 ms old, the loop first waits 7000 ms;
            // if it is 12000 ms old, it fetches at once.
            val lastUpdateAt = sessionRepository[did]?.lastSnapshotUpdateAt
            // Wait out the rest of the interval since the last stored snapshot
            if (lastUpdateAt != null) {
                val diff = System.currentTimeMillis() - lastUpdateAt
                if (timerInterval > diff) delay(timerInterval - diff)
            }
            // Each round fetches, waits 10,000 ms and calls connect() again before the next fetch;
            // a null snapshot is only logged and the loop goes on.
            while (isActive) {
                fetchSnapshot()
                delay(timerInterval)
                connect()
            }
        } finally {
            Timber.tag(tag)
            Timber.i("Stopping snapshot update")
        }
    }

    override suspend fun liveView(): Unit = coroutineScope {
        connect()
        Timber.tag(logTag)
        Timber.i("Starting live view")
        val client = client
        val did = connectionAttempts
        // Only model 0x1391 gets its own AV thread and the start command; other models just
        // connect and wait.
        if (client.modelId == 0x1391) {
            client.stopThreads()
            val avThread = AvDataThread(client.videoPort, client.audioPort, client.channel)
            client.avThread = avThread
            client.surfaceProvider.setListener(avThread.videoThread)
            client.avThread.start()
            // Command 1 carries the ControlMessage for the channel held in connectionAttempts.
            val payload = ControlMessage(did, 0).payload
            client.send(DevicePacket(1, payload.size, 4, payload))
        }
        try {
            // Suspends until the caller cancels, which keeps the live view open.
            awaitCancellation()
        } finally {
            Timber.tag(logTag)
            Timber.i("Stopping live view")
            val client = client
            val did = connectionAttempts
            val audioThread: AvDataThread? = client.avThread
            // The audio flag is read under the thread's lock before stopThreads runs. It therefore
            // reflects the state before shutdown and decides whether command 4 is sent.
            val isAudioRunning = if (audioThread == null) false else synchronized(audioThread) {
                audioThread.audioThread != null
            }
            client.stopThreads()
            if (client.modelId == 0x1391) {
                if (isAudioRunning) {
                    val payload = ControlMessage(did).payload
                    client.send(DevicePacket(4, payload.size, 4, payload))
                }
                // Command 2 is sent for model 0x1391 whether or not audio was running.
                val payload = ControlMessage(did).payload
                client.send(DevicePacket(2, payload.size, 4, payload))
            }
        }
    }

    /** The channel the live view and the audio and intercom commands address (connectionAttempts). */
    val sessionId: Int
        get() = connectionAttempts

    /**
     * Sends a command built from its parts and waits for its reply, which carries the next command
     * code (as 213 -> 214 and 534 -> 535 above); null when none arrives in time.
     */
    suspend fun sendRequest(commandType: Int, length: Int, flag: Int, payload: ByteArray): IoDataPacket? =
        sendRequest(DevicePacket(commandType, length, flag, payload), commandType + 1)

    companion object
}
