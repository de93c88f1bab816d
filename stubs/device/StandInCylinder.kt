// Stand-in: a plain door cylinder (serial family 02, model 08: XLProduct.Cylinder) for runs and tests under
// Robolectric, not a defect; the hardware can't be had here. It is a StandInLock (the same Bluetooth shadows, QR
// card, pairing, users and protocol) at its own serial and address. Start: StandInCylinder().install(context)
// beside the first lock; `scan cylinder` in a steps file holds its card to the scanner.
package device

import android.content.Context

class StandInCylinder(val lock: StandInLock = StandInLock(SERIAL, ADDRESS)) {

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
