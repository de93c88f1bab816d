/*
 * A Lottie-based lock button view that queues animations, shows a short status message and reports
 * taps on its container to onOpenClickListener. The collectors read state and call play, which
 * launches an AnimationRunner in the view's own main-thread scope; the runner calls showAnimation
 * to load and start a composition. The end listener the runner sets invokes onEnd, which may call
 * play again to chain animations. reset cancels those runs and restores the default state.
 */
package app.ralvorix.button

import android.content.Context
import android.content.res.ColorStateList
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import app.animation.awaitAnimationEnd
import app.interpolator.SlideInInterpolator
import timber.log.Timber
import com.bravenex.ralsarix.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class RalvoRixButton(
    context: Context,
) : FrameLayout(
    context,
    null,
    DEFAULT_FLAGS,
), View.OnClickListener {

    /**
     * Read by the collectors and onClick, and compared by value in onClick's onEnd to tell whether
     * it changed during the tap animation.
     */
    internal var state = RalvoRixButtonViewState()

    internal var isCompact = false
    /**
     * Set only after the slide-in finishes and cleared when the message hides; showMessage skips
     * the slide-in while it is true.
     */
    internal var isTextShown = false
    var onOpenClickListener: ((SpliceStatus) -> Unit)? = null

    /**
     * SupervisorJob keeps one failed animation run from cancelling the others, and Main.immediate
     * runs a launch straight away when already on the main thread.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val messageInterpolator = SlideInInterpolator()
    private val animInterpolator = LinearInterpolator()
    internal val messageView: TextView
    internal val animationView: LottieAnimationView

    init {
        inflate(context, R.layout.app_view_map_splice_button_anim, this)
        messageView = findViewById<TextView>(R.id.mapSpliceButtonMessage)!!
        animationView = findViewById<LottieAnimationView>(R.id.mapSpliceButtonAnim)!!

        val container: FrameLayout = findViewById<FrameLayout>(R.id.mapSpliceButtonContainer)!!
        container.setOnClickListener(this@RalvoRixButton)
        isSaveEnabled = false
    }

    internal val hideMessageRunnable = Runnable {
        messageView.animate().alpha(0f).start()
        isTextShown = false
    }

    fun reset() {
        // Cancels the runs launched by play but leaves the scope usable for later plays.
        scope.coroutineContext[Job]?.cancelChildren()
        state = RalvoRixButtonViewState()
        messageView.run {
            animate().cancel()
            alpha = 0f
        }
        isTextShown = false
    }

    internal fun showMessage(messageRes: Int, color: Int) {
        messageView.run {
            animate().cancel()

            removeCallbacks(hideMessageRunnable)
            // Removing first restarts the 4000 ms timer, so a message stays 4 s after the latest
            // call.
            postDelayed(hideMessageRunnable, 4000L)

            backgroundTintList = ColorStateList.valueOf(color)
            text = resources.getString(messageRes)
        }

        // Example: with an offset of 40 px, the message starts at 20 px and alpha 0, then slides
        // to 40 px while fading in over 400 ms.
        val offset = resources.getDimensionPixelSize(2131165313).toFloat()
        if (!isTextShown) {
            // Slide the message in from half its final offset
            messageView.run {
                translationY = offset / 2
                alpha = 0f
                animate()
                    .translationY(offset)
                    .setInterpolator(messageInterpolator)
                    .setDuration(400L)
                    .alpha(1f)
                    .withEndAction { isTextShown = true }
                    .start()
            }
            return
        }
        // Already visible: the cancel above may have stopped a fade-out, so opacity is restored at
        // once and only the text changes.
        messageView.alpha = 1f
    }

    internal fun play(
        state: AnimationState,
        immediate: Boolean = false,
        onEnd: (() -> Unit)? = null,
    ) {
        scope.launch {
            AnimationRunner(
                button = this@RalvoRixButton,
                andPresentState = immediate,
                onEndAction = onEnd,
                animationState = state,
            ).run(this)
        }
    }

    internal suspend fun showAnimation(animation: AnimationState) {
        Timber.d("Next animation $animation")
        val rawRes = animation.rawRes
        // The raw resource is parsed off the main thread; the result is null if it cannot be
        // loaded.
        val lottieComposition = withContext(Dispatchers.IO) {
            LottieCompositionFactory.fromRawResSync(context, rawRes).value
        }
        // Gives a cancellation point after returning to the main thread, so a reset during loading
        // stops the run here.
        yield()

        if (lottieComposition == null) {
            Timber.d("Lottie composition is null")
            return
        }

        animationView.run {
            if (animation is AlarmState.Dismissed) {
                scaleX = 0.65f
                scaleY = 0.65f
            } else {
                scaleX = 1f
                scaleY = 1f
            }
            setComposition(lottieComposition)

            // Animated starts at the first frame, Instant at the last one
            fun frameOf(playback: Playback): Int = when (playback) {
                Playback.Animated -> lottieComposition.startFrame
                Playback.Instant -> lottieComposition.endFrame
            }.toInt()

            // Example: a composition spanning frames 0 to 60 plays 0 to 60 when Animated and is
            // pinned to frame 60 when Instant.
            setMinAndMaxFrame(frameOf(animation.playback), frameOf(Playback.Instant))
            repeatCount = if (animation.loop) LottieDrawable.INFINITE else 0
            if (animation.playback != Playback.Instant) {
                playAnimation()
            } else {
                progress = 0f
            }
        }
    }

    /**
     * Suspends its caller until the setup segment has played once, then leaves the loop segment
     * repeating.
     */
    internal suspend fun startMonitoring() {
        Timber.d("Starting monitoring mode")
        val lottieComposition = withContext(Dispatchers.IO) {
            LottieCompositionFactory.fromRawResSync(context, 2131755097).value
        } ?: return

        animationView.run {
            // Lets the current animation finish its cycle before the monitoring composition
            // replaces it.
            repeatCount = 0
            awaitAnimationEnd()

            setComposition(lottieComposition)
            setMinFrame("start setup")
            setMaxFrame("end setup")
            playAnimation()
            awaitAnimationEnd()

            setMaxFrame("end loop")
            setMinFrame("start loop")
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    override fun onClick(view: View) {
        // Taps during a running animation are ignored, except in Monitoring, whose endless loop
        // never stops animating by itself.
        if (animationView.isAnimating.not() || state.pinState == SpliceStatus.Monitoring) {
            val clickedState = state

            // Syncing ignores taps entirely, listener included.
            if (clickedState.pinState != SpliceStatus.Syncing) {

                when (clickedState.pinState) {
                    SpliceStatus.Locked,
                    SpliceStatus.Monitoring,
                    SpliceStatus.Busy,
                    SpliceStatus.Pending,
                    SpliceStatus.Error,
                    -> {
                        // These states answer the tap with haptic feedback and a one-shot isError
                        // action 3 animation, then return to action 0.
                        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

                        // Hide a message that is still shown
                        messageView.run {
                            removeCallbacks(hideMessageRunnable)
                            animate().cancel()

                            animate()
                                .alpha(0f)
                                .start()
                        }

                        isTextShown = false

                        // onEnd checks that state still equals clickedState, so a state set during
                        // the tap animation is not overwritten by action 0.
                        play(
                            state = LockState(
                                action = 3,
                                isError = true,
                            ),
                            immediate = true,
                            onEnd = {
                                if (this.state == clickedState) {
                                    play(
                                        LockState(
                                            action = 0,
                                            isError = false,
                                        )
                                    )
                                }
                            },
                        )
                    }

                    else -> Unit
                }

                // Every state but Syncing reaches the listener; nothing above changes state, so
                // this passes clickedState's pin state.
                onOpenClickListener?.invoke(state.pinState)
            }
        }
    }
}

private const val DEFAULT_FLAGS = 0
