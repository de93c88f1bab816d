package app.ralvorix.button

import com.bravenex.ralsarix.R

/** How the lock button shows an animation: played from its first frame, or pinned at its last. */
enum class Playback {
    Animated,
    Instant,
}

/**
 * One Lottie animation of the lock button (RalvoRixButton.showAnimation): [rawRes] is the
 * composition, [playback] whether it plays or only shows its end frame, [loop] whether it repeats.
 */
sealed interface AnimationState {
    val rawRes: Int
    val playback: Playback
    val loop: Boolean
}

/**
 * The lock states of the button, picked by [action] as the state collectors pass it: 0 locked (also
 * busy and pending), 1 undefined (no lock state known yet), 3 unlocked. With [isError] the change
 * into the state is played (the collectors then settle on the same action without it); without it
 * the state's end frame is shown at once.
 */
data class LockState(
    val action: Int = 0,
    val isError: Boolean = false,
) : AnimationState {
    override val rawRes: Int
        get() = when (action) {
            0 -> R.raw.splice_lock_small_connected
            1 -> R.raw.splice_lock_small_searching
            else -> R.raw.spicelock
        }
    override val playback: Playback
        get() = if (isError) Playback.Animated else Playback.Instant
    override val loop: Boolean
        get() = false
}

/** Played once when syncing ends; the collector then settles on the default [LockState]. */
data object SyncedState : AnimationState {
    override val rawRes: Int get() = R.raw.progress_animation_7f10007c
    override val playback: Playback get() = Playback.Animated
    override val loop: Boolean get() = false
}

/** The alarm states of the button; showAnimation draws [Dismissed] at 0.65 scale. */
sealed interface AlarmState : AnimationState {
    data object Dismissed : AlarmState {
        override val rawRes: Int get() = R.raw.anim_alert_phone
        override val playback: Playback get() = Playback.Animated
        override val loop: Boolean get() = true
    }
}
