package app.handsfree

/**
 * The steps of the handsfree (easy access) calibration, in their order: the screen's button
 * (ScreenActions kind 26) moves from each step to the next by its ordinal, and the last one saves the
 * sampled signal.
 */
enum class CalibrationStep {
    SetupEasyAccess,
    AdjustDistance,
    Calibrate,
    Calibrating,
    EasyAccessIsReady,
}
