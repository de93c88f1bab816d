package app.resetlock

/**
 * Which page the reset configuration screen shows (ResetConfigViewModel.targetScreenState): the
 * configuration before the reset, or the confirmation after it.
 */
enum class ScreenState2 {
    ResetConfiguration,
    Complete,
}
