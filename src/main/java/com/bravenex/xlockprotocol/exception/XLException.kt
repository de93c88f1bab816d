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

    override fun toString(): String = "XLException(code=$code, subcode=$subcode, message=$message)"
}
