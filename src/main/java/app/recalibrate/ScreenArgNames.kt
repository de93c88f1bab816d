package app.recalibrate

import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto
import com.bravenex.ralsarix.navigation.Screen

// Screen arguments under the names ScreenActionLambda reads them by.

/**
 * The bridge that lost its connection to a lock (kind 26 reopens it in Screen.BridgeReboot); the
 * screen holds it as obteLioDto.
 */
internal val Screen.BridgeLostDeviceConnection.obteLio: ObteLioDto get() = obteLioDto

/**
 * The device of the magnet prompt, which kind 0 hands on to the magnet mounting screen
 * (Screen.Fca4100MountMagnet takes the same Fca4100Dto); the screen holds it as fca4100Dto.
 */
internal val Screen.Fca4100MountMagnetPrompt.deviceId: Fca4100Dto get() = fca4100Dto
