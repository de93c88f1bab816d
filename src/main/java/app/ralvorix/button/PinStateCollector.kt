/*
 * Plays the animation matching the button's current pinState alone, with no earlier state to
 * compare as ButtonStateCollector does, and shows no messages. No call passes immediate, so each
 * launched run waits for a running animation to finish its cycle before starting. Locked, Busy and
 * Pending share the action 0 animation, Undefined uses action 1 and Unlocked action 3, all without
 * isError.
 */
package app.ralvorix.button

import com.bravenex.ralsarix.R

class PinStateCollector(
    private val buttonView: RalvoRixButton,
) {

    suspend fun collect() {
        when (buttonView.state.pinState) {

            SpliceStatus.Undefined -> {
                buttonView.play(
                    LockState(
                        action = 1,
                        isError = false,
                    )
                )
            }

            SpliceStatus.Locked -> {
                buttonView.play(
                    LockState(
                        action = 0,
                        isError = false,
                    )
                )
            }

            SpliceStatus.Unlocked -> {
                buttonView.play(
                    LockState(
                        action = 3,
                        isError = false,
                    )
                )
            }

            SpliceStatus.Busy -> {
                buttonView.play(
                    LockState(
                        action = 0,
                        isError = false,
                    )
                )
            }

            SpliceStatus.Pending -> {
                buttonView.play(
                    LockState(
                        action = 0,
                        isError = false,
                    )
                )
            }

            // Error and Offline only swap in a static drawable; nothing is played.
            SpliceStatus.Error,
            SpliceStatus.Offline,
            -> {
                buttonView.animationView.setImageResource(R.drawable.theme3_ic_cancelled_splice_offline_48dp)
            }

            SpliceStatus.Syncing -> {
                buttonView.play(LockState())
            }

            // Alarm waits its turn here, where ButtonStateCollector plays it at once.
            SpliceStatus.Alarm -> {
                buttonView.play(
                    state = AlarmState.Dismissed,
                )
            }

            // The only branch that suspends collect, until the setup segment of the monitoring
            // animation has played.
            SpliceStatus.Monitoring -> {
                buttonView.startMonitoring()
            }
            // The binder's open, detached and alarm-source states change nothing here.
            SpliceStatus.Open, SpliceStatus.OpenAndLocked, SpliceStatus.LocalAlarm, SpliceStatus.BackendAlarm, SpliceStatus.Detached -> Unit
        }
    }

}
