package app.ralsarix.sync2

import app.lockconfig.ConfigConstants
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration

/*
 * The Cfa3100 setting defaults under the names LockSettingsSynchronizer.syncFromDatabase reads
 * them. They are the same fallbacks Cfa3100Dto uses when the stored settings row has no value
 * (doorLatchHoldingTime falls back to defaultSpeedLevel there as well); autoLockTime has none.
 */
val ConfigConstants.DEFAULT_DOOR_LATCH_HOLDING_TIME: Int get() = defaultSpeedLevel
val ConfigConstants.DEFAULT_DOOR_LATCH_TORQUE: DoorLatchTorque get() = defaultDoorLatchTorque
val ConfigConstants.DEFAULT_DRIVING_SPEED: DrivingSpeed get() = defaultDrivingSpeed
val ConfigConstants.DEFAULT_SIGNAL: AcousticSignal get() = defaultAcousticSignal
val ConfigConstants.DEFAULT_DRIVEWAY_CONFIGURATION: DrivewayConfiguration get() = defaultDrivewayConfig
val ConfigConstants.DEFAULT_KEY_PANEL_CONFIGURATION: KeyPanelConfiguration get() = defaultKeyPanel

/**
 * AutoLockTime built with the names the settings sync gives its four raw bytes: the active flag,
 * the start and end of the window and the zone offset, each counted in 15-minute steps.
 */
fun AutoLockTime(autoLockActive: Byte, startOffset: Byte, endOffset: Byte, offset15min: Byte): AutoLockTime =
    AutoLockTime(
        activeFlag = autoLockActive,
        timeFromRaw = startOffset,
        timeToRaw = endOffset,
        timezoneOffsetRaw = offset15min,
    )
