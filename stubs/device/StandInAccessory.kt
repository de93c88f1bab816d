// Stand-in: a plain accessory of a lock (a keypad, a fingerprint scanner or a hand transmitter; the kind is a
// parameter) for runs and tests under Robolectric, not a defect. The device can't be had here; each one is its own
// Bluetooth LE device, so it is a StandInLock (the same Bluetooth shadows, QR card, log-in, users and protocol) at its
// own serial (family 02: model 02 keypad, 03 fingerprint scanner, 04 hand transmitter) and address, with its own keys,
// that also answers its kind's commands: the keypad's PIN mappings (905 list, 906 create, 907 delete), sound (899
// read, 900 write), display light time (901, 902) and language (903, 904); the fingerprint scanner's enrollment
// (1025 start: it pushes the enrollment states of the finger laid on it, 1026; 1027 cancel, 1028 confirm: the finger
// is stored), fingerprints (1029 list, 1030 edit, 1031 delete), their actions (1033) and security level (1036, 1037); the hand transmitter's button configuration (1281 list, 1282 edit) and its pairing with
// a lock by the app's invitation (2): it checks the invitation with the keys of a stand-in lock's user, creates the
// invited Device user on that lock and a Device user named after the lock on itself, as the device does over the air.
// Each answers its device users as seen from the lock (908) and learns a lock user's secrets by the app's invitation
// (18). Start: StandInAccessory(kind).install(context).
package device

import android.content.Context
import app.ui3.aesCbc
import app.ui3.hmacSha256Truncated
import java.security.SecureRandom

class StandInAccessory(val kind: Kind) {
    /** The kinds, each with its serial, address and the first byte of its keys (chosen). */
    enum class Kind(val serial: String, val address: String, val key: Int) {
        KEYPAD("XL02020001", "C0:FF:EE:00:00:11", 0x50),
        FINGERPRINT_SCANNER("XL02030001", "C0:FF:EE:00:00:12", 0x60),
        HAND_TRANSMITTER("XL02040001", "C0:FF:EE:00:00:13", 0x70),
    }

    val lock = StandInLock(kind.serial, kind.address, ByteArray(16) { (kind.key + it).toByte() }, ByteArray(10) { (kind.key + 0x20 + it).toByte() })

    /** The keypad's PIN mappings by (device user, user on the lock): the PIN's 10 bytes. */
    val pins = linkedMapOf<Pair<Byte, Byte>, ByteArray>()

    /** The fingerprint scanner's fingerprints by id: the 20-byte name. */
    val fingerprints = linkedMapOf<Byte, ByteArray>()

    /** The hand transmitter's button configuration by (user, buttons, click pattern): the action. */
    val buttons = linkedMapOf<Triple<Byte, Byte, Byte>, Byte>()

    /** Settings by the command that reads them: the value the write beside it stored (defaults chosen). */
    private val settings = hashMapOf(899 to byteArrayOf(1), 901 to byteArrayOf(10), 903 to byteArrayOf(0), 1036 to byteArrayOf(2))

    /** The fingerprint scanner's fingerprint actions by fingerprint id: fingerprint, device user, user, action. */
    val actions = linkedMapOf<Byte, ByteArray>()

    /** The lock users' secrets that the app handed on by an invitation (18), by lock serial and user id: AES key and secret hash. */
    val secrets = linkedMapOf<Pair<String, Byte>, Pair<ByteArray, ByteArray>>()

    @Volatile private var enrolling: ByteArray? = null

    /**
     * The enrollment (1025) of the finger [name]: a finger laid on the scanner [maxCount] times, once every half a
     * second after a second, each sample pushed as its enrollment state (1026: the name, the count so far and the
     * maximum, state 1, chosen) until the last; the confirmation (1028) then stores it, a cancel (1027) stops it.
     */
    private fun enroll(name: ByteArray, maxCount: Byte) {
        enrolling = name
        Thread {
            Thread.sleep(1000)
            for (count in 1..maxCount) {
                Thread.sleep(500)
                if (enrolling !== name) return@Thread
                lock.push(1026, name + byteArrayOf(count.toByte(), maxCount, 1, 0))
            }
        }.start()
    }
    private val random = SecureRandom()

    init {
        settings.keys.forEach { read ->
            lock.more[read] = { settings.getValue(read) }
            lock.more[read + 1] = { data -> ByteArray(0).also { settings[read] = data.copyOf(1) } }
        }
        // The users the lock's device user [data[0]] reaches: the lock's serial and the accessory's (18 bytes each), then id and name.
        lock.more[908] = { data ->
            val users = synchronized(lock.users) { lock.names.filterValues { it.first != 1.toByte() }.toList() }
            users.fold(name18(kind.serial) + name18(kind.serial)) { all, (id, user) -> all + byteArrayOf(id) + name18(user.second) }
        }
        lock.more[18] = { data -> ByteArray(0).also { learn(data) } }
        when (kind) {
            Kind.KEYPAD -> {
                lock.more[905] = { synchronized(pins) { pins.keys.flatMap { (device, user) -> listOf(device, user, 1) }.toByteArray() } }
                lock.more[906] = { data -> ByteArray(0).also { synchronized(pins) { pins[data[0] to data[1]] = data.copyOfRange(2, 12) } } }
                lock.more[907] = { data -> ByteArray(0).also { synchronized(pins) { pins.remove(data[0] to data[1]) } } }
            }
            Kind.FINGERPRINT_SCANNER -> {
                lock.more[1025] = { data -> ByteArray(0).also { enroll(data.copyOf(20), data.getOrElse(20) { 1 }) } }
                lock.more[1027] = { ByteArray(0).also { enrolling = null } }
                // Confirm: the finger read is stored under the first free id, which the answer gives.
                lock.more[1028] = {
                    synchronized(fingerprints) {
                        val id = (1..127).first { it.toByte() !in fingerprints }.toByte()
                        fingerprints[id] = enrolling ?: ByteArray(20)
                        enrolling = null
                        byteArrayOf(id)
                    }
                }
                lock.more[1029] = { synchronized(fingerprints) { fingerprints.flatMap { (id, name) -> listOf(id) + name.toList() }.toByteArray() } }
                lock.more[1030] = { data -> ByteArray(0).also { synchronized(fingerprints) { fingerprints[data[0]] = data.copyOfRange(1, 21) } } }
                lock.more[1031] = { data -> ByteArray(0).also { synchronized(fingerprints) { fingerprints.remove(data[0]) } } }
                // A fingerprint's action (1033: fingerprint, device user, user on the lock, action), kept by fingerprint.
                lock.more[1033] = { data -> ByteArray(0).also { synchronized(actions) { actions[data[0]] = data.copyOf(4) } } }
            }
            Kind.HAND_TRANSMITTER -> {
                lock.more[1281] = { synchronized(buttons) { buttons.flatMap { (k, action) -> listOf(k.first, k.second, k.third, action) }.toByteArray() } }
                lock.more[1282] = { data -> ByteArray(0).also { synchronized(buttons) { buttons[Triple(data[0], data[1], data[2])] = data[3] } } }
                lock.invited = ::pair
            }
        }
    }

    /**
     * The app's invitation (command 2: nonce, HMAC, then the payload sealed with the inviting user's AES key): the lock
     * and user whose keys prove it, the invited user created there and the lock's Device user here. The answer (81
     * bytes: the lock's user id, a nonce, session data, a second nonce and its HMAC under the invitation's key) and
     * that key, or null when no stand-in lock's user made it.
     */
    private fun pair(data: ByteArray): Pair<ByteArray, ByteArray>? {
        val (other, aes) = prover(data) ?: return null
        val plain = aesCbc(data.copyOfRange(32, data.size), aes, false) ?: return null
        val key = plain.copyOfRange(13, 29)
        val invited = plain.copyOfRange(29, plain.size) // level, flags (2), name (18), AES key (16), secret hash (32)
        val idOnLock = other.addUser(invited[0], String(invited, 3, 18).trimEnd('\u0000'), invited.copyOfRange(21, 37), invited.copyOfRange(37, 69))
        lock.addUser(5, other.serial, invited.copyOfRange(21, 37), invited.copyOfRange(37, 69))
        val own = ByteArray(16).also(random::nextBytes)
        val second = ByteArray(16).also(random::nextBytes)
        return key to byteArrayOf(idOnLock) + own + ByteArray(32).also(random::nextBytes) + second + hmacSha256Truncated(second, key)!!
    }

    /** The other stand-in lock and the AES key of its user whose keys prove an invitation's nonce and HMAC, or null. */
    private fun prover(data: ByteArray): Pair<StandInLock, ByteArray>? {
        val nonce = data.copyOf(16)
        val proof = data.copyOfRange(16, 32)
        return StandInLock.installed.filter { it !== lock }.firstNotNullOfOrNull { other ->
            synchronized(other.users) { other.users.values.toList() }
                .firstOrNull { (aes, hash) -> hmacSha256Truncated(nonce, aes + hash).contentEquals(proof) }?.let { other to it.first }
        }
    }

    /**
     * A lock user's secrets by the app's invitation (18: nonce, HMAC, the invitation's random block, the lock's name
     * (18 bytes), then the format, validity, the same block and the user slot, sealed with the inviting user's AES key):
     * the stand-in lock and user whose keys prove it, and the keys of the slot's user there, which the accessory keeps,
     * as the device reads them from the lock over the air. An invitation that no stand-in lock's user made teaches nothing.
     */
    private fun learn(data: ByteArray) {
        val (other, aes) = prover(data) ?: return
        val plain = aesCbc(data.copyOfRange(66, data.size), aes, false) ?: return
        if (plain[0] != 2.toByte() || !plain.copyOfRange(13, 29).contentEquals(data.copyOfRange(32, 48))) return
        val user = synchronized(other.users) { other.users[plain[29]] } ?: return
        synchronized(secrets) { secrets[other.serial to plain[29]] = user }
    }

    /** Puts it in range beside the locks, which stay the ones a user's hands reach (StandInLock.inRange). */
    fun install(context: Context) {
        lock.installBeside(context)
        installed[kind] = this
    }

    companion object {
        /** The accessories in range, by kind. */
        @JvmStatic val installed = java.util.concurrent.ConcurrentHashMap<Kind, StandInAccessory>()

        /** The card of a kind by its name in a `scan NAME` step (keypad, fingerprint-scanner, hand-transmitter), or null. */
        @JvmStatic fun card(name: String): String? =
            Kind.entries.firstOrNull { it.name.lowercase().replace('_', '-') == name }?.let { installed[it]?.lock?.qrCode() }

        private fun name18(name: String) = name.toByteArray().copyOf(18)
    }
}
