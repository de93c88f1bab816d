package app.camera.session

import app.av.AvDataThread
import app.logging.AppLogger
import app.protocol.DevicePacket
import ipcam.device.ControlMessage
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

class CameraController(
    val sessionRepository: CameraSessionRepositoryImpl,
) : SessionUserContract {

    override suspend fun setLight(state: Boolean) {
        sessionRepository.updateCamera(snapshotUpdate, SettingsUpdate(1, state))
    }

    override suspend fun setUpdateInterval(timestamp: Long, value: Int) {
        sessionRepository.updateCamera(
            snapshotUpdate, SetTimestampAction(value, timestamp)
        )
    }

    override suspend fun sendBytes(bytes: ByteArray) {
        sessionRepository.updateCamera(snapshotUpdate, CameraUpdateAction(0, bytes))
    }

    override suspend fun liveViewStream(maxWidth: Int, maxHeight: Int) {
        sessionRepository.updateCameraWith(snapshotUpdate, CameraRotation.Streaming)
        sessionRepository.updateCamera(snapshotUpdate, SetResolutionAction(maxWidth, maxHeight))
    }

    suspend fun sendMessageWaitReply(message: DevicePacket, timeout: Int): DevicePacket? =
        suspendCancellableCoroutine { cont ->
            val waiter = ConnectionStatusWaiter(timeout, this@CameraController, cont)
            // The waiter is registered before the message is sent, so a reply that arrives
            // straight away still finds it.
            client.pending.add(waiter)
            // Cancellation removes the waiter so the pending list keeps no dead continuation.
            cont.invokeOnCancellation { client.pending.remove(waiter) }
            client.send(message)
        }

    private suspend fun updateSnapshot(): Unit = coroutineScope {
        val timerInterval = timeoutMillis
        val tag = logTag
        try {
            AppLogger.setTag(tag)
            AppLogger.info("Waiting for connection")
            connect()
            AppLogger.setTag(tag)
            AppLogger.info("Staring snapshot update")
            val lastUpdateAt = sessionRepository[snapshotUpdate]?.lastSnapshotUpdateAt
            // Wait out the rest of the interval since the last stored snapshot
            if (lastUpdateAt != null) {
                // For example, with a 60000 ms interval and a snapshot stored 20000 ms ago, this
                // waits 40000 ms. If more than one interval has passed, the first fetch runs at
                // once.
                val diff = System.currentTimeMillis() - lastUpdateAt
                if (timerInterval > diff) delay(timerInterval - diff)
            }
            while (isActive) {
                fetchSnapshot()
                delay(timerInterval)
                // Connect again before each fetch, after the delay.
                connect()
            }
        } finally {
            AppLogger.setTag(tag)
            AppLogger.info("Stopping snapshot update")
        }
    }

    override suspend fun liveView(): Unit = coroutineScope {
        connect()
        AppLogger.setTag(logTag)
        AppLogger.info("Starting live view")
        val client = client
        val did = connectionAttempts
        if (client.modelId == 0x1391) {
            client.stopThreads()
            val avThread = AvDataThread(client.videoPort, client.audioPort, client.channel)
            client.avThread = avThread
            client.surfaceProvider.setListener(avThread.videoThread)
            client.avThread.start()
            val payload = ControlMessage(did, 0).payload
            client.send(DevicePacket(1, payload.size, 4, payload))
        }
        try {
            // Suspends until the caller cancels. The finally block then does all the teardown.
            awaitCancellation()
        } finally {
            AppLogger.setTag(logTag)
            AppLogger.info("Stopping live view")
            val client = client
            val did = connectionAttempts
            val audioThread: AvDataThread? = client.avThread
            // The audio state is read under the thread's own lock and before stopThreads runs, so
            // the choice to send the type 4 packet reflects what was running during the live view.
            val isAudioRunning = if (audioThread == null) false else synchronized(audioThread) {
                audioThread.audioThread != null
            }
            client.stopThreads()
            if (client.modelId == 0x1391) {
                if (isAudioRunning) {
                    val payload = ControlMessage(did).payload
                    client.send(DevicePacket(4, payload.size, 4, payload))
                }
                val payload = ControlMessage(did).payload
                client.send(DevicePacket(2, payload.size, 4, payload))
            }
        }
    }
}
