package app.formfactor

import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.xlockprotocol.dto.XLFormFactor
import com.bravenex.xlockprotocol.dto.XLSpecificFlags
import com.bravenex.xlockprotocol.dto.XLSpecificShackleErrorCode
import ui.ScreenStates

/**
 * Immutable screen snapshot; serial never changes after construction.
 */
data class ScreenState(
    val serial: String,
    val lockState: LockState,
    val formFactor: XLFormFactor,
    val connected: Boolean,
    val monitoringMode: MonitoringMode,
    val shackleErrorFlags: XLSpecificShackleErrorCode,
    val specificFlags: XLSpecificFlags,
    @JvmField val screenState: ScreenStates,
    @JvmField val aborting: Boolean
)

/** The form factor screen's state under the name its view model and Kotlin callers use. */
typealias State = ScreenState

