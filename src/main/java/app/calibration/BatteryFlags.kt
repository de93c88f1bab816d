@file:JvmName("BatteryFlags")

package app.calibration

import com.bravenex.xlock.dto.BatteryStatus

/** The lock's low-battery flag read as a property (RecalibrateIfNeededJob). */
val BatteryStatus.isLowBattery: Boolean get() = isLowBattery()
