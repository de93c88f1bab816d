package app.events

import com.bravenex.xlockprotocol.exception.XLException

/**
 * A reportable error of the lock [name] with [serial], pushed by LockConnectionManager when a connection fails.
 */
class AppEventTypeB(val name: String, override val serial: String, val error: XLException) : AccessoryOperations
