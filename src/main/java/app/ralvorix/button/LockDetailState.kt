/*
 * Holds a lock's state, optional serial and alarm flag, with the product derived from the serial
 * on every read. Equality, hashing and toString use only the three stored fields, so product never
 * affects them. The no-argument constructor gives the default: Undefined state, no serial and not
 * in alarm.
 */
package app.ralvorix.button

import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial

class SmarXMapButtonViewState {
    val lockState: com.bravenex.xlock.dto.LockState
    val product: XLProduct
        get() = if (serial != null) XLSerial.resolveProduct(serial!!) else XLProduct.Unknown
    val serial: String?
    val isInAlarm: Boolean


    constructor(lockState: com.bravenex.xlock.dto.LockState, serial: String?, inAlarm: Boolean) {
        this.lockState = lockState
        this.serial = serial
        isInAlarm = inAlarm
    }

    constructor() {
        lockState = LockState.Undefined
        serial = null
        isInAlarm = false
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is SmarXMapButtonViewState) return false
        val that: SmarXMapButtonViewState = o as SmarXMapButtonViewState
        return lockState == that.lockState &&
                isInAlarm == that.isInAlarm &&
                serial == that.serial
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, each step multiplied by 31; a null serial contributes 0.
        return (lockState.hashCode() * 31 + isInAlarm.hashCode()) * 31 + (serial?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SmarXMapButtonViewState(lockState=" + lockState +
                ", isInAlarm=" + isInAlarm +
                ", serial=" + serial +
                ")"
    }
}
