// Stand-in: a plain Bluetooth LE lock for runs and tests under Robolectric (the app's host), not a defect. The
// lock hardware can't be had here, so this one stands where the app meets Bluetooth: Robolectric's Bluetooth
// shadows. It advertises under its serial (scanner shadow), serves the lock's GATT service in the GATT shadow of
// each connection the app opens through RxAndroidBle, and answers every command frame that the app writes with
// the project's own protocol (chunks, salt, CRC32, AES-CBC from app.ui3, the AES login of loginWithAes): open,
// unlock and lock change its state, a write stores the value and its read returns it, the status reports the
// state and the log what was done; it reports its firmware versions and takes a firmware image (387) as its new
// version. Its users log in by their keys: the master user (1) and the owner zone (2) of
// its QR code ([qrCode], the card a user scans to pair it), and the users the app adds (create user, change
// current user); a factory reset removes the added ones. Start: StandInLock().install(context) once
// Robolectric's application runs. It pushes notifications (a scanner's enrollment states) on the request
// characteristic: [push].
package device

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.location.LocationManager
import app.ui3.aesCbc
import app.ui3.hmacSha256Truncated
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.util.UUID
import java.util.zip.CRC32
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.shadows.ShadowLocationManager

class StandInLock(
    val serial: String = SERIAL,
    val address: String = ADDRESS,
    val aesKey: ByteArray = AES_KEY,
    /** The master secret printed (encrypted) in the QR code; the lock keeps its SHA-256 hash. */
    val masterSecret: ByteArray = MASTER_SECRET,
) {
    val secretHash: ByteArray = sha256(masterSecret)

    /** The lock's users by id: AES key and secret hash (1 master, 2 owner zone, then those the app adds). */
    val users = linkedMapOf(1.toByte() to (aesKey to secretHash), 2.toByte() to (aesKey to sha256(LOCK_ID)))

    /** Each user's level (XLUserLevel's value: 1 master, 2 owner, 3 admin, 4 user, 5 device) and name. */
    val names = linkedMapOf(1.toByte() to (1.toByte() to "Master"), 2.toByte() to (2.toByte() to "Owner"))

    /** Adds a user (as create user does) and answers its id. */
    fun addUser(level: Byte, name: String, key: ByteArray, hash: ByteArray): Byte = synchronized(users) {
        val id = ((users.keys.maxOrNull()?.toInt() ?: 0) + 1).toByte()
        users[id] = key to hash
        names[id] = level to name
        id
    }

    /** The log-in by an invitation (2), where the device takes one: the answer and the key that seals it, or null. */
    var invited: ((ByteArray) -> Pair<ByteArray, ByteArray>?)? = null

    /**
     * Its components' firmware versions (major, minor, patch, build) by component and type: 0/0 the CM's firmware,
     * 1/0 the second controller's, the SK (1.0.40.0 and 1.0.2.0, chosen); a firmware image (387) replaces the one it names.
     */
    val firmware = linkedMapOf((0 to 0) to intArrayOf(1, 0, 40, 0), (1 to 0) to intArrayOf(1, 0, 2, 0))

    /**
     * The lock's QR code as its card prints it (hex): lock id (10 bytes), AES key (16), master secret (10), the
     * serial (18, zero-padded), the address (6) and the CRC32 of these 60 bytes, AES-CBC with the zero seed key.
     */
    fun qrCode(): String {
        val plain = ByteArray(64)
        LOCK_ID.copyInto(plain, 0)
        aesKey.copyInto(plain, 10, 0, 16)
        masterSecret.copyInto(plain, 26, 0, 10)
        serial.toByteArray().copyInto(plain, 36)
        address.split(":").map { it.toInt(16).toByte() }.toByteArray().copyInto(plain, 54)
        le(plain, 60, 4).putInt(crc(plain, 60))
        return aesCbc(plain, ByteArray(16), true)!!.joinToString("") { "%02x".format(it) }
    }

    /** The state the status reports: 1 open, 2 open and locked, 3 unlocked, 4 locked. */
    @Volatile var lockState: Byte = LOCKED
    /** Its battery level (%): once the app started status updates (0x94), a new level is pushed as a status update (0x87). */
    @Volatile var batteryPercentage: Byte = 87
        set(value) { field = value; if (statusUpdates) push(0x87, status()) }
    @Volatile private var statusUpdates = false

    /** Its sounds' volumes by sound id: 1 the monitoring's low sound, 2 the lock sounds, 3 the pre-alarm. */
    val volumes = linkedMapOf<Byte, Byte>(1.toByte() to 75.toByte(), 2.toByte() to 50.toByte(), 3.toByte() to 50.toByte())

    /** Its schedules by id, each as the zoned list (20) reads it: id, dates from and to (2 each), week days, times from and to, zone, user. */
    val schedules = linkedMapOf<Byte, ByteArray>()

    /** Values written by the app, under the command id that reads them back. */
    val stored = HashMap<Short, ByteArray>()

    /** What happened, oldest first: the time (s), the command (0 by hand) and the state it left. */
    val events = mutableListOf<Triple<Int, Short, Byte>>()

    private val random = SecureRandom()

    /** The commands of a product family beside these (StandInSplice's), by command id: each returns its answer. */
    val more = HashMap<Int, (ByteArray) -> ByteArray>()

    /** A key garage's (LanlaVel's) PIN mappings by (device user, user on the lock): the PIN's 10 bytes, kept as a keypad keeps them. */
    val pins = linkedMapOf<Pair<Byte, Byte>, ByteArray>()

    init {
        // A key garage has its keypad built in: it answers the PIN mappings' list (905), create (906) and delete (907).
        if (com.bravenex.xlockprotocol.dto.XLSerial.resolveProduct(serial) == com.bravenex.xlockprotocol.dto.XLProduct.LanlaVel) {
            more[905] = { synchronized(pins) { pins.keys.flatMap { (device, user) -> listOf(device, user, 1) }.toByteArray() } }
            more[906] = { data -> ByteArray(0).also { synchronized(pins) { pins[data[0] to data[1]] = data.copyOfRange(2, 12) } } }
            more[907] = { data -> ByteArray(0).also { synchronized(pins) { pins.remove(data[0] to data[1]) } } }
        }
    }

    /** The app's connection opened last, which [push] sends on. */
    @Volatile private var link: Link? = null

    /** A frame the device sends of itself ([command] with its [data]: a notification) on the app's last connection. */
    fun push(command: Short, data: ByteArray) = link?.push(command, data)

    /** Puts it in range beside the first lock, which stays the one a user's hands reach ([inRange]). */
    fun installBeside(context: Context) {
        val first = inRange
        install(context)
        inRange = first
    }

    /**
     * Puts the lock in range: Bluetooth and location on, the app allowed to scan and connect (as its user would
     * allow them), the advertisement in the scanner and the GATT service on each connection to [address].
     */
    fun install(context: Context) {
        inRange = this
        installed += this
        val app = context.applicationContext as Application
        Shadow.extract<ShadowApplication>(app).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION,
        )
        Shadow.extract<ShadowLocationManager>(app.getSystemService(LocationManager::class.java))
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        Shadow.extract<ShadowBluetoothAdapter>(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(address)
        Shadow.extract<ShadowBluetoothDevice>(device).apply {
            setName(serial)
            setGattConnectionInterceptor { gatt -> Link(gatt) }
        }
        // Flags, the complete name (the serial) and 12 bytes of service data under the lock's 16-bit service id:
        // counters of events, system data and user data, then flags.
        val name = serial.toByteArray()
        val record = byteArrayOf(2, 0x01, 0x06, (name.size + 1).toByte(), 0x09) + name +
            byteArrayOf(15, 0x16, 0xF0.toByte(), 0xFF.toByte()) + ByteArray(12)
        scanner = Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
        advertisement = ScanResult(device, ScanRecord.parseFromBytes(record), -60, System.nanoTime())
        scanner!!.addScanResult(advertisement) // what a scan that starts hears at once
    }

    private var scanner: ShadowBluetoothLeScanner? = null
    private var advertisement: ScanResult? = null

    /**
     * Goes on advertising every few seconds, as a lock does, until another lock is installed: each running scan whose
     * filters let it through hears it again (the scanner shadow reports a result only when a scan starts).
     */
    fun keepAdvertising() {
        val scanner = scanner ?: return
        val advertisement = advertisement ?: return
        java.util.Timer("stand-in lock $serial advertising", true).schedule(object : java.util.TimerTask() {
            override fun run() {
                if (inRange !== this@StandInLock) return Unit.also { cancel() }
                runCatching { scanner.activeScans.toList() }.getOrDefault(emptyList())
                    .filter { scan -> scan.scanFilters().isNullOrEmpty() || scan.scanFilters().any { it.matches(advertisement) } }
                    .forEach { scan -> scan.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement) }
            }
        }, 3000, 3000)
    }

    /** The shackle pushed in by hand: a padlock locks itself. */
    fun pushShackleIn() {
        lockState = LOCKED
        record(0)
    }

    /** The status (0x82, and a pushed status update): lock state, battery level, low-battery limit 20 %. */
    private fun status() = ByteArray(7).also {
        it[0] = lockState
        it[2] = batteryPercentage
        it[3] = 20
    }

    private fun record(command: Short) = synchronized(events) {
        events += Triple((System.currentTimeMillis() / 1000).toInt(), command, lockState)
    }

    /**
     * One command: the result code and the answer's data. Commands other than the login need the session key;
     * [link] holds it.
     */
    private fun execute(link: Link, command: Short, data: ByteArray): Pair<Short, ByteArray> {
        if (command == LOGIN) return link.login(data)
        if (command == INVITATION) return if (invited != null) link.invitation(data) else link.loginWithInvitation(data)
        if (link.sessionKey == null) return NOT_AUTHENTICATED to ByteArray(0)
        val code = command.toInt()
        more[code]?.let { return OK to it(data).also { record(command) } }
        val answer: ByteArray? = when {
            code == 0x81 -> ByteArray(data.size / 2) { i ->
                val id = le(data, i * 2, 2).short.toInt()
                if (id in more || id in STATE_COMMANDS || id in USER_COMMANDS || id in SCHEDULE_COMMANDS || id == 0x82 || id == 0x8A || id == 0x9E || id == 0x9F || id in READS || id in READS.values || id in FIRMWARE_COMMANDS) 3 else 0
            }
            // Create user: flags (2), level (1), name (18), AES key (16), secret hash (32); the answer is its id.
            code == 6 && data.size == 69 -> byteArrayOf(addUser(data[2], String(data, 3, 18).trimEnd('\u0000'), data.copyOfRange(21, 37), data.copyOfRange(37, 69)))
                .also { record(command) }
            // User list of the selected kinds (1 admins: owner and admin, 2 users, 4 devices): id and 18-byte name each.
            code == 3 && data.size == 1 -> synchronized(users) {
                names.filterValues { (level, _) -> (SELECTION[level] ?: 0).toInt() and data[0].toInt() != 0 }
                    .flatMap { (id, user) -> listOf(id) + user.second.toByteArray().copyOf(18).toList() }.toByteArray()
            }
            // Delete user: the master stays.
            code == 9 && data.size == 1 && data[0] != 1.toByte() -> synchronized(users) {
                users.remove(data[0]) ?: return NOT_STORED to ByteArray(0)
                names.remove(data[0])
                record(command)
                ByteArray(0)
            }
            code == 14 -> return link.changeUser(data)
            // Zoned schedules: create (21: the record without its id; the answer is its id), edit (22), a user's list (20), delete (13).
            code == 21 && data.size == 9 -> synchronized(schedules) {
                val id = ((1..127).first { it.toByte() !in schedules }).toByte()
                schedules[id] = byteArrayOf(id) + data
                record(command)
                byteArrayOf(id)
            }
            code == 22 && data.size == 10 && synchronized(schedules) { data[0] in schedules } -> ByteArray(0).also {
                synchronized(schedules) { schedules[data[0]] = data }
                record(command)
            }
            code == 20 && data.size == 1 -> synchronized(schedules) { schedules.values.filter { it[9] == data[0] }.flatMap { it.toList() }.toByteArray() }
            code == 13 && data.size == 1 -> synchronized(schedules) {
                schedules.remove(data[0]) ?: return NOT_STORED to ByteArray(0)
                record(command)
                ByteArray(0)
            }
            // Update user (8): id, flags (2), level (1) and name (18) of a user it has; it keeps only the keys.
            code == 8 && data.size == 22 && synchronized(users) { data[0] in users } -> ByteArray(0).also { record(command) }
            // Factory reset of the modes in data's bits (1 users and schedules, 2 settings, 4 sensor data): with users and
            // schedules, the users the app added and their schedules go, the master and the owner zone stay.
            code == 0x182 && data.size == 1 -> ByteArray(0).also {
                if (data[0].toInt() and 1 != 0) synchronized(users) {
                    users.keys.retainAll(listOf(1.toByte(), 2.toByte())); names.keys.retainAll(listOf(1.toByte(), 2.toByte()))
                    synchronized(schedules) { schedules.clear() }
                }
                println("[lock $serial] factory reset, modes ${data[0]}: users ${synchronized(users) { users.keys.toList() }}")
                lockState = LOCKED
                record(command)
            }
            code == 0x82 -> status()
            code == 0x94 -> ByteArray(0).also { statusUpdates = true }
            code in STATE_COMMANDS -> ByteArray(0).also {
                lockState = STATE_COMMANDS.getValue(code)
                record(command)
            }
            // The log from a start index, at most the given count: a 2-byte count, then 12 bytes a record.
            code == 0x8A -> synchronized(events) {
                val from = le(data, 0, 2).short.toInt()
                events.drop(from).take(le(data, 2, 2).short.toInt())
            }.let { page ->
                val out = ByteArray(2 + 12 * page.size)
                le(out, 0, 2).putShort(page.size.toShort())
                page.forEachIndexed { i, (time, done, state) ->
                    le(out, 2 + 12 * i, 12).putInt(time).put(1.toByte()).put(0.toByte()).put(done.toByte()).putShort(0).putShort(state.toShort())
                }
                out
            }
            // The sound volume list, 3 bytes a sound (id, volume, steps); a volume write (id, volume, play mode) stores one.
            code == 0x9E -> synchronized(volumes) { volumes.flatMap { (id, volume) -> listOf(id, volume, VOLUME_STEPS) }.toByteArray() }
            code == 0x9F && data.size == 3 -> ByteArray(0).also {
                synchronized(volumes) { volumes[data[0]] = data[1] }
                record(command)
            }
            // The firmware versions: 385 the two controllers' (major, minor, then patch as 2 bytes each), 395 every
            // component's (a 2-byte count, then 12 bytes each: component, type, major, minor, patch, build, flags 2).
            code == 0x181 -> ByteArray(8).also { out ->
                for (c in 0..1) firmware[c to 0]?.let { v -> le(out, 4 * c, 4).put(v[0].toByte()).put(v[1].toByte()).putShort(v[2].toShort()) }
            }
            code == 0x18B -> ByteArray(2 + 12 * firmware.size).also { out ->
                le(out, 0, 2).putShort(firmware.size.toShort())
                firmware.entries.forEachIndexed { i, (id, v) ->
                    le(out, 2 + 12 * i, 12).put(id.first.toByte()).put(id.second.toByte()).apply { v.forEach { putShort(it.toShort()) } }.putShort(2)
                }
            }
            // A firmware image (387): its first line names component, type and version ("XL firmware 0/0 1.1.0.0");
            // the lock takes it and reports that version from then on.
            code == 0x183 -> FIRMWARE_IMAGE.find(String(data, Charsets.ISO_8859_1).substringBefore('\n'))?.let { match ->
                val (component, type) = match.destructured
                firmware[component.toInt() to type.toInt()] = match.groupValues.drop(3).map { it.toInt() }.toIntArray()
                record(command)
                ByteArray(0)
            } ?: return NOT_STORED to ByteArray(0)
            code in READS -> stored[command] ?: return NOT_STORED to ByteArray(0)
            else -> READS.entries.firstOrNull { it.value == code }?.let {
                stored[it.key.toShort()] = data
                record(command)
                ByteArray(0)
            }
        }
        if (answer == null) return UNKNOWN_COMMAND to ByteArray(0)
        return OK to answer
    }

    /** One GATT connection of the app: the lock's service in Robolectric's BluetoothGatt shadow, and its chunks. */
    private inner class Link(private val gatt: BluetoothGatt) : BluetoothGattCallback() {
        private val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        private val app: BluetoothGattCallback = shadow.gattCallback
        private val responses = characteristic(NOTIFY_CHARACTERISTIC_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY)
        private val requests = characteristic(READ_CHARACTERISTIC_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY)
        var sessionKey: ByteArray? = null
        /** The key that seals the answer of a log-in (the user's own AES key); the session key otherwise. */
        private var answerKey: ByteArray? = null
        private var salt = 0
        private var mtu = 23
        private var request = ByteArray(0)
        private var reply = ArrayDeque<ByteArray>()
        private var replyEncrypted = false

        init {
            val service = BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
            service.addCharacteristic(characteristic(WRITE_CHARACTERISTIC_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE))
            service.addCharacteristic(responses)
            service.addCharacteristic(requests)
            service.addCharacteristic(characteristic(CONFIG_CHARACTERISTIC_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE))
            shadow.addDiscoverableService(service)
            shadow.allowCharacteristicNotification(responses)
            shadow.allowCharacteristicNotification(requests)
            shadow.gattCallback = this
            shadow.notifyConnection(address)
            link = this
        }

        private fun characteristic(uuid: UUID, property: Int) =
            BluetoothGattCharacteristic(uuid, property, BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
                addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIG_UUID, BluetoothGattDescriptor.PERMISSION_WRITE))
            }

        /** loginWithAes' exchange: the app's nonce and proof in, the lock's nonce and proof out, both keyed by its secrets. */
        fun login(data: ByteArray): Pair<Short, ByteArray> {
            val nonce = data.copyOf(16)
            val user = synchronized(users) { users.values.toList() }.firstOrNull { (key, hash) ->
                data.size == 32 && hmacSha256Truncated(nonce, key.copyOf(16) + hash.copyOf(32)).contentEquals(data.copyOfRange(16, 32))
            } ?: return LOGIN_FAILED to ByteArray(0)
            val secrets = user.first.copyOf(16) + user.second.copyOf(32)
            val own = ByteArray(16).also(random::nextBytes)
            sessionKey = hmacSha256Truncated(nonce + own, secrets)
            answerKey = user.first
            return OK to own + hmacSha256Truncated(own, secrets)!!
        }

        /** Log-in by invitation (2): the device's answer, sealed with the key it names; the session key as the app derives it. */
        fun invitation(data: ByteArray): Pair<Short, ByteArray> {
            val (key, answer) = invited?.invoke(data) ?: return LOGIN_FAILED to ByteArray(0)
            sessionKey = hmacSha256Truncated(data.copyOf(16) + answer.copyOfRange(49, 65), answer.copyOfRange(1, 49))
            answerKey = key
            return OK to answer
        }

        /**
         * Login with an invitation (2), as createInvitation makes one and loginWithInvitation sends it: the app's nonce,
         * the proof over it by the user who issued it (keyed by that user's AES key and secret hash) and the payload
         * sealed with that user's key (the invitation key at 13, the granted user at 29). The answer: the granted user's
         * id and keys, the lock's nonce and its proof by the invitation key, sealed with that key.
         */
        fun loginWithInvitation(data: ByteArray): Pair<Short, ByteArray> {
            val nonce = data.copyOf(16)
            val issuer = synchronized(users) { users.values.toList() }.firstOrNull { (key, hash) ->
                data.size > 32 && hmacSha256Truncated(nonce, key.copyOf(16) + hash.copyOf(32)).contentEquals(data.copyOfRange(16, 32))
            } ?: return LOGIN_FAILED to ByteArray(0)
            val payload = aesCbc(data.copyOfRange(32, data.size), issuer.first, false)?.takeIf { it.size >= 30 } ?: return LOGIN_FAILED to ByteArray(0)
            val user = synchronized(users) { users[payload[29]] } ?: return LOGIN_FAILED to ByteArray(0)
            val secrets = user.first.copyOf(16) + user.second.copyOf(32)
            val invitationKey = payload.copyOfRange(13, 29)
            val own = ByteArray(16).also(random::nextBytes)
            sessionKey = hmacSha256Truncated(nonce + own, secrets)
            answerKey = invitationKey
            return OK to byteArrayOf(payload[29]) + secrets + own + hmacSha256Truncated(own, invitationKey)!!
        }

        /** Change current user (14): its id, the app's nonce and proof over id and secret hash; sealed with its key. */
        fun changeUser(data: ByteArray): Pair<Short, ByteArray> {
            if (data.size != 33) return LOGIN_FAILED to ByteArray(0)
            val user = synchronized(users) { users[data[0]] } ?: return LOGIN_FAILED to ByteArray(0)
            val nonce = data.copyOfRange(1, 17)
            // The master user (1) also takes the card's owner secret hash, also once the owner zone user (2) is gone (an
            // accessory's pairing deletes it): the owner context of a firmware update and of a factory reset.
            val secrets = listOfNotNull(user.second, sha256(LOCK_ID).takeIf { data[0].toInt() == 1 }).map { byteArrayOf(data[0]) + it }
                .firstOrNull { hmacSha256Truncated(nonce, it).contentEquals(data.copyOfRange(17, 33)) } ?: return LOGIN_FAILED to ByteArray(0)
            val own = ByteArray(16).also(random::nextBytes)
            sessionKey = hmacSha256Truncated(nonce + own, secrets)
            answerKey = user.first
            return OK to own + hmacSha256Truncated(own, secrets)!!
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
            app.onConnectionStateChange(gatt, status, newState)

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
            app.onDescriptorWrite(gatt, descriptor, status)

        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) = app.onReadRemoteRssi(gatt, rssi, status)

        override fun onConnectionUpdated(gatt: BluetoothGatt, interval: Int, latency: Int, timeout: Int, status: Int) =
            app.onConnectionUpdated(gatt, interval, latency, timeout, status)

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            this.mtu = mtu
            app.onMtuChanged(gatt, mtu, status)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            app.onCharacteristicWrite(gatt, characteristic, status)
            if (characteristic.uuid == WRITE_CHARACTERISTIC_UUID) receive(characteristic.value)
        }

        /** A chunk: preamble (sequence number, 0x80 encrypted, 0x40 first), then frame bytes; an empty one polls. */
        private fun receive(chunk: ByteArray) {
            val sequence = chunk[0].toInt() and 0x3F
            if (chunk[0].toInt() and 0x40 != 0) request = ByteArray(0)
            if (chunk.size == 1) return sendReply(sequence)
            request += chunk.copyOfRange(1, chunk.size)
            val encrypted = chunk[0].toInt() and 0x80 != 0
            val key = sessionKey
            if (encrypted && key == null) return protocolError(sequence, NOT_AUTHENTICATED, null)
            if (request.size < if (encrypted) 16 else 10) return notify(byteArrayOf(sequence.toByte(), 1))
            val head = if (encrypted) aesCbc(request.copyOf(16), key!!, false)!! else request
            val length = le(head, 6, 4).int
            if (request.size < if (encrypted) 16 * ((length + 29) / 16) else 14 + length) {
                return notify(byteArrayOf(sequence.toByte(), 1))
            }
            val frame = if (encrypted) aesCbc(request, key!!, false)!! else request
            request = ByteArray(0)
            val command = le(frame, 4, 2).short
            if (crc(frame, 10 + length) != le(frame, 10 + length, 4).int) return protocolError(sequence, CRC_ERROR, key)
            if (le(frame, 0, 4).int != salt) return protocolError(sequence, BAD_SALT, key)
            val (code, answer) = execute(this, command, frame.copyOfRange(10, 10 + length))
            // A log-in's answer is sealed with the user's own key, every other one with the session key.
            val replyKey = answerKey ?: if (command == LOGIN) aesKey else key
            answerKey = null
            salt = random.nextInt()
            val plain = ByteArray(if (replyKey != null) 16 * ((answer.size + 29) / 16) else 14 + answer.size)
            le(plain, 0, 4).putInt(salt)
            le(plain, 4, 2).putShort(code)
            le(plain, 6, 4).putInt(answer.size)
            answer.copyInto(plain, 10)
            le(plain, 10 + answer.size, 4).putInt(crc(plain, 10 + answer.size))
            val sealed = if (replyKey != null) aesCbc(plain, replyKey, true)!! else plain
            replyEncrypted = replyKey != null
            reply = ArrayDeque(sealed.toList().chunked(mtu - 5).map { it.toByteArray() })
            sendReply(sequence)
            // After a state command the lock reports its new state of itself: a status update (0x87) with the status.
            if (code == OK && command.toInt() in STATE_COMMANDS) push(0x87, status())
        }

        private fun sendReply(sequence: Int) {
            val piece = reply.removeFirstOrNull() ?: ByteArray(0)
            val head = (sequence or if (replyEncrypted) 0x80 else 0).toByte()
            notify(byteArrayOf(head, if (reply.isEmpty()) 0 else 2) + piece)
        }

        /** Control code 3: error code, the salt to use next and the CRC32, in one block. */
        private fun protocolError(sequence: Int, error: Short, key: ByteArray?) {
            request = ByteArray(0)
            salt = random.nextInt()
            val body = ByteArray(16)
            le(body, 0, 2).putShort(error)
            le(body, 2, 4).putInt(salt)
            le(body, 12, 4).putInt(crc(body, 12))
            val head = (sequence or if (key != null) 0x80 else 0).toByte()
            notify(byteArrayOf(head, 3) + if (key != null) aesCbc(body, key, true)!! else body)
        }

        @Suppress("DEPRECATION")
        private fun notify(value: ByteArray) {
            responses.value = value
            app.onCharacteristicChanged(gatt, responses)
        }

        /**
         * A notification on the request characteristic, framed as an answer (salt 0), sealed with the session key
         * once there is one, in chunks of a preamble (sequence number, 0x80 sealed, 0x40 the first) and the bytes.
         */
        @Suppress("DEPRECATION")
        fun push(command: Short, data: ByteArray) {
            val key = sessionKey
            val plain = ByteArray(if (key != null) 16 * ((data.size + 29) / 16) else 14 + data.size)
            le(plain, 4, 2).putShort(command)
            le(plain, 6, 4).putInt(data.size)
            data.copyInto(plain, 10)
            le(plain, 10 + data.size, 4).putInt(crc(plain, 10 + data.size))
            val sealed = if (key != null) aesCbc(plain, key, true)!! else plain
            sealed.toList().chunked(mtu - 4).forEachIndexed { i, piece ->
                requests.value = byteArrayOf(((i + 1) or (if (key != null) 0x80 else 0) or (if (i == 0) 0x40 else 0)).toByte()) + piece
                app.onCharacteristicChanged(gatt, requests)
            }
        }
    }

    companion object {
        /** The lock that [install] put in range last (a user's hands reach it: [pushShackleIn]). */
        @Volatile @JvmStatic var inRange: StandInLock? = null

        /** Every lock and device that [install] put in range. */
        @JvmStatic val installed = java.util.concurrent.CopyOnWriteArrayList<StandInLock>()

        /** The lock's GATT service and characteristics: the values the app defines in com.bravenex.xlock.BleUuids. */
        @JvmField val SERVICE_UUID: UUID = com.bravenex.xlock.BleUuids.SERVICE_UUID
        @JvmField val WRITE_CHARACTERISTIC_UUID: UUID = com.bravenex.xlock.BleUuids.WRITE_CHARACTERISTIC_UUID
        @JvmField val NOTIFY_CHARACTERISTIC_UUID: UUID = com.bravenex.xlock.BleUuids.NOTIFY_CHARACTERISTIC_UUID
        @JvmField val READ_CHARACTERISTIC_UUID: UUID = com.bravenex.xlock.BleUuids.READ_CHARACTERISTIC_UUID
        @JvmField val CONFIG_CHARACTERISTIC_UUID: UUID = com.bravenex.xlock.BleUuids.CONFIG_CHARACTERISTIC_UUID
        private val CLIENT_CONFIG_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /** The serial of a lock of [model] (XLProduct's name, e.g. SmartX8078): family 01 (padlocks) or 02 (door locks and accessories), the model's code, number 0001. */
        fun serialOf(model: String): String = ((1..6).map { "XL01%02d0001".format(it) } + (1..8).map { "XL02%02d0001".format(it) })
            .first { com.bravenex.xlockprotocol.dto.XLSerial.resolveProduct(it).javaClass.simpleName == model }

        /** Family 01, model 05: a SmartX6000A padlock, one of ProductLists.PRODUCTS. */
        const val SERIAL = "XL01050001"
        const val ADDRESS = "C0:FF:EE:00:00:01"
        @JvmField val AES_KEY = ByteArray(16) { (0x10 + it).toByte() }
        @JvmField val MASTER_SECRET = ByteArray(10) { (0x40 + it).toByte() }
        /** The lock id of its QR code; the SHA-256 of it is the owner zone's secret hash. */
        private val LOCK_ID = ByteArray(10) { (0x30 + it).toByte() }

        const val LOCKED: Byte = 4
        private const val VOLUME_STEPS: Byte = 100
        private const val LOGIN: Short = 1
        private const val INVITATION: Short = 2

        /** The user list's selection bit of each user level. */
        private val SELECTION = mapOf<Byte, Byte>(1.toByte() to 0, 2.toByte() to 1, 3.toByte() to 1, 4.toByte() to 2, 5.toByte() to 4)

        /** Open (0x101), unlock (0x102) and lock (0x103), and the state each leaves. */
        private val STATE_COMMANDS = mapOf(0x101 to 1.toByte(), 0x102 to 3.toByte(), 0x103 to LOCKED)

        /** The firmware version reads (385, 395) and the firmware update (387), and the first line of an image. */
        private val FIRMWARE_COMMANDS = setOf(0x181, 0x18B, 0x183)
        private val FIRMWARE_IMAGE = Regex("^XL firmware (\\d+)/(\\d+) (\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)$")

        /** User list (3), create user (6), update user (8), delete user (9), change current user (14) and factory reset (0x182). */
        private val USER_COMMANDS = setOf(3, 6, 8, 9, 14, 0x182)

        /** Schedule list (20), create (21), edit (22) and delete (13), all zoned. */
        private val SCHEDULE_COMMANDS = setOf(13, 20, 21, 22)

        /** Reads of stored values and the command that writes each (alias, time, the lock and keypad settings). */
        private val READS = mapOf(
            0x8C to 0x8D, 0x85 to 0x86, 0x281 to 0x282, 0x283 to 0x284, 0x285 to 0x286, 0x287 to 0x288,
            0x289 to 0x28A, 0x28B to 0x28C, 0x28E to 0x28F, 0x383 to 0x384, 0x385 to 0x386,
        )

        // Result codes (0x2006 is the bad salt the app retries on; the others are chosen).
        private const val OK: Short = 0
        private const val UNKNOWN_COMMAND: Short = 0x2001
        private const val LOGIN_FAILED: Short = 0x2002
        private const val NOT_AUTHENTICATED: Short = 0x2003
        private const val CRC_ERROR: Short = 0x2004
        private const val NOT_STORED: Short = 0x2005
        private const val BAD_SALT: Short = 0x2006

        private fun le(bytes: ByteArray, offset: Int, length: Int) = ByteBuffer.wrap(bytes, offset, length).order(ByteOrder.LITTLE_ENDIAN)

        private fun crc(bytes: ByteArray, length: Int) = CRC32().apply { update(bytes, 0, length) }.value.toInt()

        private fun sha256(bytes: ByteArray) = java.security.MessageDigest.getInstance("SHA-256").digest(bytes)
    }
}
