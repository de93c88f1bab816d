package app.sync

import com.bravenex.xlock.dto.LockStatus

/** The serial of the lock that reported this status; both status formats carry it. */
fun LockStatus.getSerial(): String = when (this) {
    is LockStatus.Old -> serial
    is LockStatus.New -> serial
}
