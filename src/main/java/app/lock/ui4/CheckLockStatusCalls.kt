package app.lock.ui4

import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.ByteValued
import com.bravenex.xlockprotocol.dto.XLSpecificShackleErrorCode

/** The status's shackle error code, as the recalibration check (checkLockStatus) reads it. */
internal val LockStatus.shackleErrorCode: XLSpecificShackleErrorCode get() = specificShackleErrorCode

internal fun XLSpecificShackleErrorCode.has(error: ByteValued): Boolean = contains(error)

/** The errors the status reports, as the recalibration check reads them: the motor's error byte. */
internal val LockStatus.New.errorCount: Byte get() = specificMotorErrorCode.code
