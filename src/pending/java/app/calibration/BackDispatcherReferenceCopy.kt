package app.calibration

// LIBRARY COPY, stays out of the build (see README): kinds 7 and 8 of the merged function-reference
// class app.calibration.ScreenAction, moved here unchanged. Both are androidx.activity's
// OnBackPressedDispatcher::updateEnabledCallbacks references (c.t_2 = OnBackPressedDispatcher), which
// addCallback(owner, callback) and addCancellableCallback set as the callback's enabledChangedCallback.
// The app uses the real androidx.activity class.

class BackDispatcherReferenceCopy(private val kind: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> {
                (receiver as c.t_2).e()
            }

            7 -> {
                (receiver as c.t_2).e()
            }
        }
    }
}
