package app.lock.ui5

import com.bravenex.xlockprotocol.dto.XLSerial

data class LockNotFoundState(
    val exception: Exception,
    val genericErrorMessage: String,
    val xlSerial: XLSerial,
    val addAsOwner: Boolean,
) : LockScreenState() {

    /**
     * Prints the LockNotFound name; the exception shows through its own toString.
     */
    override fun toString(): String {
        return "LockNotFound(exception=$exception, genericErrorMessage=$genericErrorMessage, xlSerial=$xlSerial, addAsOwner=$addAsOwner)"
    }
}
