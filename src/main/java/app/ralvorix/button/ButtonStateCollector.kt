/*
 * Picks the button's animation and status message from the change between the previous view state
 * and the one now on the button. The outer branch is the new pinState and the inner one the
 * previous pinState, so the same new state can animate differently depending on where it came
 * from. Each play call only launches a run in the button's own scope and returns, so collect
 * suspends only on the Monitoring path, until the setup segment of the monitoring animation ends.
 * Passing immediate starts an animation without waiting for the running one to finish.
 */
package app.ralvorix.button

import androidx.compose.ui.graphics.toArgb
import app.theme.ColorError
import app.theme.ColorPrimary
import app.theme.ColorWarning
import com.bravenex.ralsarix.R

/**
 * previous must be the state held before buttonView.state was replaced; if both are the same,
 * every branch reads as staying in one state.
 */
class ButtonStateCollector(
    private val buttonView: RalvoRixButton,
    private val previous: RalvoRixButtonViewState,
) {

    suspend fun collect() {
        when (buttonView.state.pinState) {

            SpliceStatus.Undefined -> {
                // Leaving Locked, Unlocked or Busy for Undefined plays action 1 with isError set;
                // coming from any other state plays it without.
                when (previous.pinState) {
                    SpliceStatus.Locked,
                    SpliceStatus.Unlocked,
                    SpliceStatus.Busy,
                    -> {
                        buttonView.play(
                            LockState(
                                action = 1,
                                isError = true,
                            )
                        )
                    }

                    else -> {
                        buttonView.play(
                            LockState(
                                action = 1,
                                isError = false,
                            )
                        )
                    }
                }
            }

            SpliceStatus.Locked,
            SpliceStatus.Busy,
            SpliceStatus.Pending,
            -> {
                when (previous.pinState) {
                    SpliceStatus.Undefined,
                    SpliceStatus.Unlocked,
                    -> {
                        // Entering from Undefined or Unlocked first plays action 0 with isError,
                        // and its onEnd then queues the plain action 0 animation, which starts
                        // after the first has ended.
                        buttonView.play(
                            state = LockState(
                                action = 0,
                                isError = true,
                            ),
                            onEnd = {
                                buttonView.play(
                                    LockState(
                                        action = 0,
                                        isError = false,
                                    )
                                )
                            },
                        )
                    }

                    SpliceStatus.Locked,
                    SpliceStatus.Busy,
                    SpliceStatus.Pending,
                    SpliceStatus.Error,
                    SpliceStatus.Offline,
                    SpliceStatus.Alarm,
                    -> {
                        // Staying within this group jumps straight to action 0 and repeats the
                        // status message; isCompact only selects which of two strings is shown.
                        buttonView.play(
                            state = LockState(
                                action = 0,
                                isError = false,
                            ),
                            immediate = true,
                        )

                        if (buttonView.isCompact) {
                            buttonView.showMessage(
                                2131821749,
                                ColorPrimary.toArgb()
                            )
                        } else {
                            buttonView.showMessage(
                                2131820903,
                                ColorPrimary.toArgb()
                            )
                        }
                    }

                    // After a sync, the synced animation plays and then hands over to a default
                    // LockState.
                    SpliceStatus.Syncing -> {
                        buttonView.play(
                            state = SyncedState,
                            onEnd = { buttonView.play(LockState()) },
                        )
                    }

                    // Coming out of Monitoring plays nothing and shows no message.
                    SpliceStatus.Monitoring -> {
                    }
                    // The binder's open, detached and alarm-source states change nothing here.
                    SpliceStatus.Open, SpliceStatus.OpenAndLocked, SpliceStatus.LocalAlarm, SpliceStatus.BackendAlarm, SpliceStatus.Detached -> Unit
                }
            }

            SpliceStatus.Unlocked -> {
                when (previous.pinState) {
                    // Nothing to animate before the first known state
                    SpliceStatus.Undefined -> Unit

                    // From Locked or Busy the view jumps to action 3 at once and a
                    // warning-coloured message appears; every other earlier state except Undefined
                    // gets the same jump without the message.
                    SpliceStatus.Locked,
                    SpliceStatus.Busy,
                    -> {
                        buttonView.play(
                            state = LockState(
                                action = 3,
                                isError = false,
                            ),
                            immediate = true,
                        )
                        buttonView.showMessage(
                            2131821913,
                            ColorWarning.toArgb()
                        )
                    }

                    SpliceStatus.Unlocked -> {
                        buttonView.play(
                            state = LockState(
                                action = 3,
                                isError = false,
                            ),
                            immediate = true,
                        )
                    }

                    else -> {
                        buttonView.play(
                            state = LockState(
                                action = 3,
                                isError = false,
                            ),
                            immediate = true,
                        )
                    }
                }
            }

            // Error and Offline play nothing: the error-coloured message shows and a static
            // drawable is set on the animation view.
            SpliceStatus.Error,
            SpliceStatus.Offline,
            -> {
                buttonView.showMessage(
                    2131821247,
                    ColorError.toArgb()
                )
                buttonView.animationView.setImageResource(R.drawable.theme3_ic_cancelled_splice_offline_48dp)
            }

            // Plays a default LockState without immediate, so it waits for any running animation
            // to end first.
            SpliceStatus.Syncing -> {
                buttonView.play(LockState())
            }

            SpliceStatus.Alarm -> {
                buttonView.showMessage(
                    2131821954,
                    ColorPrimary.toArgb()
                )

                // The alarm message appears before the Dismissed animation, which showAnimation
                // draws at 65 % scale.
                buttonView.play(
                    state = AlarmState.Dismissed,
                    immediate = true,
                )
            }

            // The monitoring loop repeats without end; a later non-immediate play sets repeatCount
            // to 0 and waits for the current cycle to end.
            SpliceStatus.Monitoring -> {
                buttonView.startMonitoring()
            }
            // The binder's open, detached and alarm-source states change nothing here.
            SpliceStatus.Open, SpliceStatus.OpenAndLocked, SpliceStatus.LocalAlarm, SpliceStatus.BackendAlarm, SpliceStatus.Detached -> Unit
        }
    }

}
