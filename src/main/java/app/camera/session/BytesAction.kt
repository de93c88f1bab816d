package app.camera.session

import app.ui3.bytesToHex
import com.bravenex.ralsarix.core.dto.AppSettings
import okio.BufferedSink

internal class BytesAction(val kind: Int, val bytes: ByteArray) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        // kind 0 stores a timestamped snapshot, 1 hex-encodes into settings, and any other value
        // writes to a BufferedSink.
        when (kind) {
            0 -> return (value as CameraSessionData).copy(snapshotBytes = bytes, lastSnapshotUpdateAt = System.currentTimeMillis())
            1 -> return (value as AppSettings).copy(pinHash = bytes.bytesToHex())
            else -> { (value as BufferedSink).write(bytes); return Unit }
        }
    }

}
