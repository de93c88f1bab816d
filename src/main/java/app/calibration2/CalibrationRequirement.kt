package app.calibration2
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen

/** The handsfree calibration steps under the name HandsfreeCalibrationViewModel starts its steps with. */
typealias CalibrationRequirement = app.handsfree.CalibrationStep

/**
 * Pops the back stack in the form the calibration steps call it, with the screen to pop back to:
 * null pops one screen, a screen pops back to it (kept on the stack).
 */
fun ScreenNavigator.dispatchPop(popUpTo: Screen?) =
    dispatchPop(popUpTo?.let { PopExtras(it::class, false) })
