/*
 * Holds the fixed option lists, default choices and inclusive integer ranges for lock settings,
 * plus a rule that maps a product to a group number; several entries repeat the same values under
 * different names.
 */
package app.lockconfig

import com.bravenex.ralsarix.core.dto.lock.ButtonFunctions
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * As a Kotlin object, every value here is created once, on first access, and shared by all
 * callers.
 */
object ConfigConstants {
	// ═══════════════════════════════════════════════════════════════════════════════
	//  Allgemeines
	// ═══════════════════════════════════════════════════════════════════════════════
	fun getProductGroup(product: XLProduct): Int = if (product is XLProduct.Fca4100 || product == XLProduct.SmartX6000A || product == XLProduct.SmartX6000AFP) 5 else 1

	/**
	 * Listed from weakest to strongest; the default below, Medium, is the middle entry.
	 */
	val doorLatchTorques = listOf(DoorLatchTorque.Low, DoorLatchTorque.Medium, DoorLatchTorque.High)
	val defaultDoorLatchTorque = DoorLatchTorque.Medium

	/**
	 * Holds the same two speeds, in the same order, as speedList further down.
	 */
	val drivingSpeeds = listOf(DrivingSpeed.Normal, DrivingSpeed.Maximum)
	val defaultDrivingSpeed = DrivingSpeed.Normal

	// ═══════════════════════════════════════════════════════════════════════════════
	//  Akustiksignal
	// ═══════════════════════════════════════════════════════════════════════════════
	val acousticSignals = listOf(AcousticSignal.Inactive, AcousticSignal.OnStart, AcousticSignal.OnOpen, AcousticSignal.OnLock, AcousticSignal.OnPositionChange)
	/**
	 * The default, OnOpen, is the third of the five listed signals.
	 */
	val defaultAcousticSignal = AcousticSignal.OnOpen

	// ═══════════════════════════════════════════════════════════════════════════════
	//  Tastenfeld
	// ═══════════════════════════════════════════════════════════════════════════════
	val defaultKeyPanel = KeyPanelConfiguration.Active

	// ═══════════════════════════════════════════════════════════════════════════════
	//  Einfahrkonfiguration
	// ═══════════════════════════════════════════════════════════════════════════════
	val drivewayConfigs = listOf(DrivewayConfiguration.MultiPointLocking, DrivewayConfiguration.Automatic)
	val defaultDrivewayConfig = DrivewayConfiguration.Automatic
	/**
	 * Refers to the same Automatic value as defaultDrivewayConfig, so both names always agree.
	 */
	val defaultDrivewayConfiguration = defaultDrivewayConfig

	val defaultSpeedLevel = 3
	val defaultSpeed = DrivingSpeed.Normal
	val speedList = listOf(DrivingSpeed.Normal, DrivingSpeed.Maximum)
	/**
	 * Inclusive range of 20 levels; defaultSpeedLevel 3 lies inside it.
	 */
	val levelRange = 1..20

	val defaultDriveway = DrivewayConfiguration.Automatic
	val drivewayList = listOf(DrivewayConfiguration.MultiPointLocking, DrivewayConfiguration.Automatic)

	val defaultPercent = 80
	val defaultEnabled = true
	val defaultButtonFunctions = ButtonFunctions(true, true, true)

	val defaultTimeoutMs = 3000

	val defaultSignal = AcousticSignal.OnOpen

	val defaultCount = 3
	/**
	 * Inclusive 1..20; defaultCount 3 lies inside it.
	 */
	val countRange = 1..20

	val defaultConfig = DrivewayConfiguration.Automatic

	/**
	 * Inclusive, so it holds 101 values; defaultPercent 80 and defaultLimit 75 both fall inside
	 * it.
	 */
	val percentRange = 0..100
	val defaultState = KeypadAcousticSignal.Active

	val defaultStep = 10
	val percentRangeAlt = 0..100

	/**
	 * Inclusive 3..10, eight values.
	 */
	val durationRange = 3..10

	val strengthRange = 1..100
	/**
	 * Inclusive, starting at 30 rather than 0, so values 0 to 29 fall outside it.
	 */
	val thresholdRange = 30..100
	val offsetRange = 0..100

	val defaultLevel = 50
	val stepRange = 1..5
	val defaultDelayMs = 2000
	val defaultLimit = 75
	/**
	 * Nine values, 2 through 10, written out; the same as (2..10).toList().
	 */
	val extraValues = listOf(2, 3, 4, 5, 6, 7, 8, 9, 10)

}
