package cards

import infostream.CameraCardStatus

/**
 * The camera card's branch for each status, by ordinal: -1 idle (the status text), 1 online (the
 * stage text), 2 connecting (a progress indicator), 3 failed (the retry overlay).
 */
object CameraStatusMapping {
    @JvmField
    val indexByOrdinal: IntArray = IntArray(CameraCardStatus.entries.size) { -1 }.also {
        it[CameraCardStatus.Online.ordinal] = 1
        it[CameraCardStatus.Connecting.ordinal] = 2
        it[CameraCardStatus.Failed.ordinal] = 3
    }
}
