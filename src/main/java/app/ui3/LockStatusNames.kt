package app.ui3

import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.ByteValued
import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.xlockprotocol.dto.XLSpecificShackleErrorCode

/** The status's monitoring mode, as isFormFactorPending reads it (status == OperatingMode.ChangeFormFactor). */
val LockStatus.status: MonitoringMode
    get() = monitoringMode

/** The shackle error code, which carries the one-time events such as NoFormFactorLearned. */
val LockStatus.featuresOneTimeEvents: XLSpecificShackleErrorCode
    get() = specificShackleErrorCode

/** Whether the code is [event], in the has() form of XLSpecificFlags. */
fun XLSpecificShackleErrorCode.has(event: ByteValued): Boolean = contains(event)
