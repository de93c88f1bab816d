// Stand-in: a plain Splice lock (serial family 03, model 02: XLProduct.RalsaRix) for runs and tests under
// Robolectric, not a defect. It is a StandInLock (the same Bluetooth shadows, pairing, users and protocol) at its
// own serial and address that also answers the Splice's own commands: its tracking mode (775 read, 776 change) and
// its geofences (779 list, 780 create: the lock gives the id, 781 edit, 782 delete), each stored and read back as
// the 22-byte records of XLGeofence. Start: StandInSplice().install(context) beside the first lock.
package device

import android.content.Context

class StandInSplice(val lock: StandInLock = StandInLock(SERIAL, ADDRESS)) {
    /** The tracking mode (XLTrackingMode's code: 0 transport, 1 alarm tracking, 2 tracking, 3 geofence). */
    @Volatile var trackingMode: Byte = 1

    /** Its geofences by id, each the 22-byte record (id, longitude, latitude, radius, four trigger/action pairs, flags). */
    val geofences = linkedMapOf<Byte, ByteArray>()

    init {
        lock.more[775] = { byteArrayOf(trackingMode) }
        lock.more[776] = { data -> ByteArray(0).also { trackingMode = data[0] } }
        lock.more[779] = { synchronized(geofences) { geofences.values.fold(ByteArray(0)) { all, g -> all + g } } }
        // Create: the record without its id; the lock picks the first free id and answers it.
        lock.more[780] = { data ->
            synchronized(geofences) {
                val id = (1..127).first { it.toByte() !in geofences }.toByte()
                geofences[id] = byteArrayOf(id) + data.copyOf(21)
                byteArrayOf(id)
            }
        }
        lock.more[781] = { data -> ByteArray(0).also { synchronized(geofences) { geofences[data[0]] = data.copyOf(22) } } }
        lock.more[782] = { data -> ByteArray(0).also { synchronized(geofences) { geofences.remove(data[0]) } } }
    }

    /** Puts it in range beside the first lock, which stays the one a user's hands reach (StandInLock.inRange). */
    fun install(context: Context) {
        lock.installBeside(context)
        inRange = this
    }

    companion object {
        /** The Splice lock that [install] put in range last. */
        @Volatile @JvmStatic var inRange: StandInSplice? = null

        /** Family 03, model 02: a Splice (XLProduct.RalsaRix). */
        const val SERIAL = "XL03020001"
        const val ADDRESS = "C0:FF:EE:00:00:02"
    }
}
