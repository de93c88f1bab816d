package com.bravenex.xlockprotocol.exception

/**
 * An error of the lock protocol. code and subcode are the lock's error codes; -1 marks an error
 * found by the app itself (a malformed or unexpected response).
 */
open class XLException(
    message: String,
    @JvmField val code: Short,
    @JvmField val subcode: Short,
) : RuntimeException(message) {
    /** The module (command group) the error came from, which XLExceptionCodes matches on. */
    val group: Short get() = subcode

    /** [subcode] under the name the open-lock view model reads it by. */
    val subCode: Short get() = subcode

    /** [subcode] under the name the accessory pairing reads it by (status 0x4001/0x4002 with code 17). */
    val status: Short get() = subcode

    /**
     * Whether the error is shown to the user as a connection event (LockConnectionManager). GUESS:
     * an error the lock itself reported; the app's own errors (code -1) are not.
     */
    fun isReportable(): Boolean = code.toInt() != -1

    /**
     * Whether a failed login may be tried again after a pause (BridgeLoginTask blocks new logins
     * for a minute). GUESS: the lock answered with an error code; the app's own errors (code -1,
     * a malformed or unexpected response) are not retried.
     */
    val isRetryable: Boolean get() = code.toInt() != -1

    /** [code] under the name the garage PIN setup reads it by (SubmitLanlaVelSetup: 0x4001/0x4003 = code in use). */
    val value: Short get() = code

    override fun toString(): String = "XLException(code=$code, subcode=$subcode, message=$message)"
}
