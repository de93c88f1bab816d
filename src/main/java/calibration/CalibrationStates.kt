package calibration

/**
 * A calibration state that asks for a code under the step's button: the pairing screen
 * (PairingScreensKt.ScreenFrame) then adds the code entry. No state of the handsfree calibration
 * asks for one.
 */
interface EnterCodeState

/** How far the calibration is, as the pairing screen's step indicator shows it: [step] of 3. */
data class ProgressState(val step: Int)
