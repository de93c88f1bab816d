/*
 * State for a failed lock lookup. It holds the exception, its message, the serial as text and
 * whether a keycard should be created.
 */
package app.lock.ui5

import com.bravenex.xlockprotocol.dto.XLSerial

data class LockNotFoundState(
    val exception: Exception,
    val errorMessage: String,
    val xlSerial: String,
    val shouldCreateKeycard: Boolean,
) : LockScreenState() {

    override fun toString(): String {
        return "LockNotFound(exception=$exception, errorMessage=$errorMessage, xlSerial=$xlSerial, shouldCreateKeycard=$shouldCreateKeycard)"
    }
}
