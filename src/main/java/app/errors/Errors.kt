package app.errors

import com.p2p.pppp_api.PPCS_APIs

/**
 * Readable name of a result of the cameras' P2P SDK (PPCS_APIs) for the camera threads' logs. A
 * non-negative result is a success (a session handle or a byte count); the codes below are the ones
 * the threads act on: -3 is a read timeout, -4 and -8 an unknown device id, -6 a camera that is not
 * online, -11 to -14 a session that is gone.
 */
fun errorMessage(code: Int): String = when {
    code >= 0 -> "success"
    code == PPCS_APIs.ERROR_NOT_CONNECTED -> "not connected"
    code == -3 -> "time out"
    code == -4 -> "invalid id"
    code == -6 -> "device not online"
    code == -8 -> "invalid prefix"
    code == -11 -> "invalid session handle"
    code == -12 -> "session closed by remote"
    code == -13 -> "session closed by timeout"
    code == -14 -> "session closed by caller"
    else -> "error $code"
}
