package app.images

import com.bravenex.ralsarix.R

/** The drawables shown as the screens' illustrations. */
object Illustrations {
    /** Shown while the phone connects to a device (StatusScreenContent variant 19). */
    val connection: Int get() = R.drawable.ic_bluetooth_connected
}
