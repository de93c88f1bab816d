// Stand-in: a plain door cylinder (serial family 02, model 08: XLProduct.Cylinder) for runs and tests under
// Robolectric, not a defect; the hardware can't be had here. It is a StandInLock (the same Bluetooth shadows, QR
// card, pairing, users and protocol) at its own serial and address. Start: StandInCylinder().install(context)
// beside the first lock; `scan cylinder` in a steps file holds its card to the scanner. It also answers the
// Cylinder's own settings: its LEDs' brightness (160 list, 161 write) and its timer periods (166 list, 167 write).
package device

import android.content.Context
import java.nio.ByteBuffer
import java.nio.ByteOrder

class StandInCylinder(val lock: StandInLock = StandInLock(SERIAL, ADDRESS)) {
    /** Its LEDs' brightness (%) by LED id (chosen: two LEDs at 80 of 100), as the LED list (160) reads them. */
    val leds = linkedMapOf<Byte, Byte>(1.toByte() to 80.toByte(), 2.toByte() to 80.toByte())

    /** Its timer periods by id: minimum, current, maximum and step (ms); 1 is how long the knob stays coupled (chosen). */
    val periods = linkedMapOf(1.toByte() to shortArrayOf(3000, 5000, 10000, 1000))

    init {
        // The LED list: id, brightness, maximum; a write (161: id, brightness, demonstration mode) sets one LED.
        lock.more[160] = { synchronized(leds) { leds.flatMap { (id, level) -> listOf(id, level, 100.toByte()) }.toByteArray() } }
        lock.more[161] = { data -> ByteArray(0).also { synchronized(leds) { leds[data[0]] = data[1] } } }
        // The timer periods (166): a count, then id and four shorts each; a write (167: id, value) sets one's current value.
        lock.more[166] = {
            synchronized(periods) {
                val out = ByteBuffer.allocate(1 + 9 * periods.size).order(ByteOrder.LITTLE_ENDIAN).put(periods.size.toByte())
                periods.forEach { (id, p) -> out.put(id).apply { p.forEach { putShort(it) } } }
                out.array()
            }
        }
        lock.more[167] = { data ->
            ByteArray(0).also { synchronized(periods) { periods[data[0]]?.set(1, ByteBuffer.wrap(data, 1, 2).order(ByteOrder.LITTLE_ENDIAN).short) } }
        }
    }


    /** Its QR card, made as StandInLock makes one (the layout QrCodeParser reads). */
    fun qrCode(): String = lock.qrCode()

    /** Puts it in range beside the first lock, which stays the one a user's hands reach (StandInLock.inRange). */
    fun install(context: Context) {
        lock.installBeside(context)
        inRange = this
    }

    companion object {
        /** The Cylinder that [install] put in range last. */
        @Volatile @JvmStatic var inRange: StandInCylinder? = null

        /** Family 02, model 08: a Cylinder. */
        const val SERIAL = "XL02080001"
        const val ADDRESS = "C0:FF:EE:00:00:03"
    }
}
