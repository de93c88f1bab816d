// Stand-in: a plain IP camera for runs and tests under Robolectric (the app's host), not a defect. The camera
// hardware and its peer-to-peer network can't be had here, so the SDK's stand-in (com.p2p.pppp_api.PPCS_APIs)
// connects the app to this one by its id (DID). Each session has two channels: 0 carries the IO commands and
// replies, 1 the AV data. The camera speaks the app's own framing (app.av's threads, SecureChannelCodec): it
// asks for the password (AES challenge), hands over a session key, answers each command with the next command
// code in the layout that CommandResponseParser reads (device information and status from its own state, a
// setting that a write stores and a read returns, snapshots), and while a live view runs it sends H.264 frames
// of a picture it draws (moving bars, encoded by JCodec). Start: StandInCamera.install("DID", ...).
package ipcamera

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.jcodec.codecs.h264.H264Encoder
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture

class StandInCamera(val did: String, @Volatile var password: String = PASSWORD) {
    /** Settings the app wrote, under the command that reads them back. */
    val settings = ConcurrentHashMap<Int, ByteArray>()
    val sessions = ConcurrentHashMap.newKeySet<Session>()
    private val random = SecureRandom()

    /** One P2P session of the app with this camera. */
    inner class Session(val handle: Int) {
        val channels = arrayOf(Channel(), Channel())
        @Volatile var open = true
        @Volatile var authorized = false
        @Volatile var streaming: Thread? = null
        val key = ByteArray(16)
        private val challenge = ByteArray(16).also { random.nextBytes(it) }

        init {
            // The camera asks for the password first: auth type 1 with a 16-byte challenge.
            channels[0].put(frame(1, header(1, 16) + challenge))
        }

        /** One packet the app wrote on [channel]: 4 bytes of size and IO type, then the 16-byte header and data. */
        fun received(channel: Int, packet: ByteArray) {
            if (channel != 0 || packet.size < 20) return
            val type = packet[3].toInt() and 0xFF
            val body = packet.copyOfRange(4, packet.size)
            if (type == 1) return authorize(body.copyOfRange(16, 32))
            if (!authorized) return
            val head = ShadowAESCodec.decrypt(body.copyOfRange(0, 16), key)
            val command = short(head, 0)
            val size = short(head, 2)
            val data = ByteArray(size) { (body[16 + it].toInt() xor head[4].toInt()).toByte() }
            reply(command + 1, answer(command, data))
        }

        private fun authorize(answer: ByteArray) {
            if (answer.contentEquals(ShadowAESCodec.encrypt(challenge, password.toByteArray()))) {
                random.nextBytes(key)
                authorized = true
                channels[0].put(frame(1, header(3, 16) + ShadowAESCodec.encrypt(key, password.toByteArray())))
            } else {
                channels[0].put(frame(1, header(4, 0) + ByteArray(16)))
            }
        }

        /** Sends [data] under reply code [code] on the command channel, its header encrypted, its data masked. */
        fun reply(code: Int, data: ByteArray) = channels[0].put(frame(4, sealed(header(code, data.size), data)))

        private fun sealed(head: ByteArray, data: ByteArray): ByteArray {
            val mask = random.nextInt(256).toByte()
            head[4] = mask
            return ShadowAESCodec.encrypt(head, key) + ByteArray(data.size) { (data[it].toInt() xor mask.toInt()).toByte() }
        }

        /** Live view: a frame of the drawn picture every 200 ms on the AV channel until stopped or closed. */
        fun startStream() {
            if (streaming != null) return
            val thread = Thread {
                var seq = 0
                while (open && streaming === Thread.currentThread()) {
                    val h264 = encodeFrame(seq)
                    // Video header: sequence, key frame (flags 0, type 0), mask, users online, frame length, data length.
                    val head = ByteArray(16)
                    head[0] = seq.toByte(); head[1] = (seq shr 8).toByte()
                    head[5] = sessions.count { it.streaming != null }.toByte()
                    head[6] = h264.size.toByte(); head[7] = (h264.size shr 8).toByte()
                    intBytes(h264.size).copyInto(head, 8)
                    channels[1].put(frame(2, sealed(head, h264)))
                    seq++
                    Thread.sleep(200)
                }
            }
            thread.isDaemon = true
            streaming = thread
            thread.start()
        }

        fun close() {
            open = false
            streaming = null
            sessions.remove(this)
        }
    }

    /** The reply data to [command]; a setting's write stores [data] for its read. */
    private fun Session.answer(command: Int, data: ByteArray): ByteArray {
        val read = WRITES[command]
        return when {
            // live view start (1) and stop (2), the channel in byte 0
            command == 1 -> { startStream(); ByteArray(8) }
            command == 2 -> { streaming = null; ByteArray(8) }
            command == 5 -> deviceStatus()
            command == 100 -> deviceInformation()
            command == 534 -> snapshot()
            read != null -> data.also { settings[read] = it }
            else -> settings[command] ?: DEFAULTS[command] ?: ByteArray(16)
        }
    }

    /** Device information (reply 101): users logged in and watching, memory, the LAN address of this machine. */
    private fun deviceInformation(): ByteArray {
        val runtime = Runtime.getRuntime()
        val out = ByteArray(32)
        out[0] = sessions.count { it.authorized }.toByte()
        out[1] = sessions.count { it.streaming != null }.toByte()
        val load = java.lang.management.ManagementFactory.getOperatingSystemMXBean().systemLoadAverage
        out[8] = (load * 100 / runtime.availableProcessors()).toInt().coerceIn(0, 100).toByte()
        val usedMb = ((runtime.totalMemory() - runtime.freeMemory()) shr 20).toInt()
        val freeMb = (runtime.freeMemory() shr 20).toInt()
        out[10] = usedMb.toByte(); out[11] = (usedMb shr 8).toByte()
        out[12] = freeMb.toByte(); out[13] = (freeMb shr 8).toByte()
        byteArrayOf(127, 0, 0, 1).copyInto(out, 24)
        byteArrayOf(127, 0, 0, 1).copyInto(out, 28)
        return out
    }

    /** Device status (reply 6): model, vendor, firmware and API version, storage (no SD card). */
    private fun deviceStatus(): ByteArray {
        val out = ByteArray(56)
        MODEL.toByteArray().copyInto(out, 0)
        VENDOR.toByteArray().copyInto(out, 16)
        FIRMWARE.copyInto(out, 32)
        out[36] = 1
        return out
    }

    /** A JPEG of the current picture behind 12 bytes whose last four give its length (reply 535, BitmapUtil). */
    private fun snapshot(): ByteArray {
        val rgb = IntArray(WIDTH * HEIGHT) { pixel(it % WIDTH, it / WIDTH, 0) }
        val bitmap = android.graphics.Bitmap.createBitmap(rgb, WIDTH, HEIGHT, android.graphics.Bitmap.Config.ARGB_8888)
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        return ByteArray(8) + intBytes(jpeg.size) + jpeg
    }

    private val encoder = H264Encoder.createH264Encoder()

    /** One H.264 key frame (Annex B) of the picture at time [t]. */
    @Synchronized
    fun encodeFrame(t: Int): ByteArray {
        val picture = Picture.create(WIDTH, HEIGHT, ColorSpace.YUV420J)
        for (y in 0 until HEIGHT) for (x in 0 until WIDTH) {
            val c = pixel(x, y, t)
            val r = c shr 16 and 0xFF; val g = c shr 8 and 0xFF; val b = c and 0xFF
            picture.getPlaneData(0)[y * WIDTH + x] = ((0.299 * r + 0.587 * g + 0.114 * b).toInt() - 128).toByte()
            if (x % 2 == 0 && y % 2 == 0) {
                val i = (y / 2) * (WIDTH / 2) + x / 2
                picture.getPlaneData(1)[i] = (-0.169 * r - 0.331 * g + 0.5 * b).toInt().coerceIn(-128, 127).toByte()
                picture.getPlaneData(2)[i] = (0.5 * r - 0.419 * g - 0.081 * b).toInt().coerceIn(-128, 127).toByte()
            }
        }
        val out = encoder.encodeIDRFrame(picture, ByteBuffer.allocate(WIDTH * HEIGHT * 3))
        return ByteArray(out.remaining()).also { out.get(it) }
    }

    /** The drawn picture: four colour bars and a white block that moves with time. */
    private fun pixel(x: Int, y: Int, t: Int): Int {
        val block = (t * 8) % WIDTH
        if (y in HEIGHT / 3 until HEIGHT * 2 / 3 && x in block until block + 16) return 0xFFFFFF
        return intArrayOf(0xC0392B, 0x27AE60, 0x2980B9, 0xF1C40F)[x * 4 / WIDTH]
    }

    /** Bytes of one direction of a channel, read as the app asks for them. */
    class Channel {
        private val lock = ReentrantLock()
        private val ready = lock.newCondition()
        private val bytes = ByteArrayOutputStream()
        private var pending = ByteArray(0)

        fun put(data: ByteArray) = lock.withLock { bytes.write(data); ready.signalAll() }

        /** Up to [max] bytes into [into]: their count, or -1 when none came within [timeoutMs]. */
        fun take(into: ByteArray, max: Int, timeoutMs: Long): Int = lock.withLock {
            if (pending.isEmpty()) {
                var left = TimeUnit.MILLISECONDS.toNanos(timeoutMs)
                while (bytes.size() == 0 && left > 0) left = ready.awaitNanos(left)
                pending = bytes.toByteArray(); bytes.reset()
            }
            if (pending.isEmpty()) return -1
            val n = minOf(max, pending.size, into.size)
            pending.copyInto(into, 0, 0, n)
            pending = pending.copyOfRange(n, pending.size)
            n
        }
    }

    companion object {
        /** The password of the stand-in cameras (chosen). */
        const val PASSWORD = "123456"
        const val MODEL = "IPC-StandIn"
        const val VENDOR = "stand-in"
        val FIRMWARE = byteArrayOf(0, 0, 1, 1)
        const val WIDTH = 160
        const val HEIGHT = 96

        /** Setting writes and the command that reads the setting back (read = write + 2; instant alarm 212 -> 213). */
        val WRITES = mapOf(23 to 25, 27 to 29, 54 to 56, 65 to 67, 75 to 77, 81 to 83, 112 to 114, 128 to 130,
            160 to 162, 164 to 166, 198 to 200, 208 to 210, 212 to 213, 227 to 229, 32778 to 32780, 32782 to 32784)

        /** Settings before any write are zero: 16 bytes, the lighting record 128 (the parser's layouts). */
        val DEFAULTS = mapOf(210 to ByteArray(128))

        private val cameras = ConcurrentHashMap<String, StandInCamera>()
        private val open = ConcurrentHashMap<Int, Session>()
        private val handles = AtomicInteger(1000)

        /** Registers cameras under [dids]: from now on the app reaches them. */
        @JvmStatic
        fun install(vararg dids: String) = dids.forEach { cameras.putIfAbsent(it, StandInCamera(it)) }

        @JvmStatic
        fun camera(did: String): StandInCamera? = cameras[did]

        /** Opens a session with the camera [did]: its handle, or null for an id that no camera has. */
        @JvmStatic
        fun connect(did: String): Int? {
            val camera = cameras[did.trim()] ?: return null
            val session = camera.Session(handles.incrementAndGet())
            camera.sessions += session
            open[session.handle] = session
            return session.handle
        }

        @JvmStatic
        fun session(handle: Int): Session? = open[handle]?.takeIf { it.open }

        @JvmStatic
        fun close(handle: Int) = open.remove(handle)?.close()

        private fun frame(type: Int, body: ByteArray) =
            byteArrayOf(body.size.toByte(), (body.size shr 8).toByte(), (body.size shr 16).toByte(), type.toByte()) + body

        private fun header(code: Int, size: Int) = ByteArray(16).also {
            it[0] = code.toByte(); it[1] = (code shr 8).toByte(); it[2] = size.toByte(); it[3] = (size shr 8).toByte()
        }

        private fun short(b: ByteArray, at: Int) = (b[at].toInt() and 0xFF) or ((b[at + 1].toInt() and 0xFF) shl 8)

        private fun intBytes(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte())
    }
}
