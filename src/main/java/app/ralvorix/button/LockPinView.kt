/*
 * Shows a lock pin as a Lottie animation with a hint bubble under it, and turns each lock state
 * change into an animation and a message. setLockState compares the new view state with the stored
 * one and picks a composition and hint step for that pair of states. playComposition either
 * applies the composition at once or lets the running animation finish first. Compositions are
 * applied in coroutines on scope, while click-started hint delays run on hintScope; both are
 * cancelled on reset and on alarm. A click may start an unlocking animation and always reports the
 * current lock state to onClickListener unless it is ignored.
 */
package app.ralvorix.button

import com.bravenex.ralsarix.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.toArgb
import android.content.Context
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.ColorStateList
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import app.camera.DampedOscillationInterpolator
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.XLProduct
import com.airbnb.lottie.LottieAnimationView
import timber.log.Timber
import product.toProduct
import ui.theme.ColorPalette

/**
 * The view is its own click handler and registers itself on the inner container in init, so taps
 * anywhere on that container reach onClick.
 */
class LockPinView@JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0),
    View.OnClickListener {
    /**
     * Gets the lock state as it was when the click was handled, after any local unlocking
     * animation has started.
     */
    var onClickListener: ((LockState) -> Unit)? = null
    private val hintView: TextView
    /**
     * Internal so that module code outside this class can reach it.
     */
    internal val lockAnimation: LottieAnimationView
    /**
     * setComposition launches its coroutines here, so cancelling its children drops composition
     * updates that have not been applied yet.
     */
    val scope =  MainScope()
    /**
     * Holds the delayed hide started by a click; its children are cancelled at the end of
     * setLockState and in playLockedFromOpen, so that delay cannot outlast the next state update.
     */
    val hintScope = MainScope()

    init {
        // Lets the hint draw outside this view's bounds while showMessage moves it down by
        // translationY.
        clipChildren = false
        // With this view as root, the layout's views are attached here; the !! lookups below throw
        // if the layout lacks any of these ids.
        inflate(context, R.layout.cmp_lock_pin, this)
        hintView = findViewById<TextView>(R.id.tv_message)!!
        lockAnimation = findViewById<LottieAnimationView>(R.id.animContainer)!!
        findViewById<FrameLayout>(R.id.lock_pin_container)!!.setOnClickListener(this)
        // No instance state is saved or restored; the shown state comes only from setLockState or
        // refreshState.
        isSaveEnabled = false
    }

    /**
     * A single shared instance, so removeCallbacks in hideHint and showMessage cancels exactly the
     * runnable that showMessage posted.
     */
    private val hideHintRunnable = HideHintTask(this, 2)
    /**
     * Decides in showMessage whether the hint slides in or only has its alpha set; hideHint and
     * resetState clear it.
     */
    internal var shown = false

    /**
     * The last applied state: setLockState compares against it, and onClick and refreshState read
     * it.
     */
    var state = SmarXMapButtonViewState()

    /**
     * Returns the view to its blank start: pending compositions and hint jobs are dropped, the
     * hint is hidden at once without a fade, and the animation image is cleared.
     */
    fun resetState() {
        (scope.coroutineContext[Job] as Job?)?.let { it.cancelChildren() }
        (hintScope.coroutineContext[Job] as Job?)?.let { it.cancelChildren() }
        state = SmarXMapButtonViewState()
        hintView.animate().cancel()
        hintView.alpha = 0f
        shown = false
        lockAnimation.setImageDrawable(null)
    }

    private val easing = DampedOscillationInterpolator()
    private val linearInterpolator = LinearInterpolator()

    private fun setPinGlowColors(colors: Int?) {
        // The colors are currently not applied to any view.
    }

    /**
     * The update runs in a scope coroutine, so it is posted to the main thread instead of running
     * inline, and resetState or the alarm branch can cancel it before it applies.
     */
    private fun setComposition(composition: AnimationInfo) {
        scope.launch { updatePinState(this@LockPinView, composition) }
    }

    /**
     * Removing all listeners first keeps an onEnd from an earlier call from firing when this
     * composition ends.
     */
    fun playComposition(composition: AnimationInfo, onEnd: (() -> Unit)?) {
        lockAnimation.removeAllAnimatorListeners()

        fun startNextAnim(cAlarm: AnimationInfo) {
            // Equal start and end give nothing to play, so onEnd runs at once, before the launched
            // update applies the composition; otherwise it waits for the animation end.
            if (cAlarm.start != cAlarm.end) {
                val animListener = object : AnimatorListenerAdapter() { override fun onAnimationEnd(animation: Animator) { onEnd?.invoke() } }
                lockAnimation.addAnimatorListener(animListener)
            }else{
                onEnd?.invoke()
            }
            setComposition(cAlarm)
        }

        val currentAnimator = lockAnimation
        // When the view is still animating, the new composition and onEnd go to AnimEndListener
        // instead of starting now; a repeat count of 0 and the new minimum frame make the current
        // run end instead of looping.
        if (currentAnimator.isAnimating) {
            // Let the running animation play out once instead of interrupting it
            val mRealAnimationViewListener =
                AnimEndListener(onEnd, this@LockPinView, composition)
            lockAnimation.setRepeatCount(0)
            currentAnimator.setMinAndMaxFrame(71, Int.MAX_VALUE)

            currentAnimator.addAnimatorListener(mRealAnimationViewListener)
        } else {
            startNextAnim(composition)
        }
    }


    /**
     * Works out the transition from the previous state to the new one and runs the matching
     * animation and hint; the same lock state can lead to different results depending on the old
     * state and the product.
     */
    fun setLockState(
        newLockState: LockState,
        serial: String,
        inAlarm: Boolean,
    ) {
        // A different serial resets first, so old becomes the default SmarXMapButtonViewState and the
        // transition is handled as coming from that default state.
        if (state.serial != serial) resetState()
        val old = state
        state = SmarXMapButtonViewState(newLockState, serial, inAlarm)
        // An unchanged state is skipped, unless either side is Undefined, which is always
        // processed again. Example: Locked to Locked with the same serial and alarm flag returns
        // here, but Undefined to Undefined goes on.
        if ((old == state && !(old.lockState == LockState.Undefined || state.lockState == LockState.Undefined))) return
        val logger = Timber.Forest
        // tag sets a one-time tag that only the next log call uses.
        logger.tag("LockPinView")
        logger.d("New: ${state} Old: ${old} ")

        // Alarm comes before any lock state: both scopes are cleared so that no pending
        // composition or delayed hide replaces the static alarm icon, which is set directly and
        // not through playComposition.
        if (state.isInAlarm) {
            (this@LockPinView.hintScope.coroutineContext[Job] as Job?)?.let { it.cancelChildren() }
            (scope.coroutineContext[Job] as Job?)?.let { it.cancelChildren() }
            showMessage(R.string.lock_alarm_detected, ColorPalette.alarm.toArgb())
            lockAnimation.setImageResource(R.drawable.alarm_icon_large)

            setPinGlowColors(ColorPalette.alarm.toArgb())
            return
        }

        // An Undefined state counts as unsupported only on SmartX7940; other products reach the
        // OpenAndLocked/Undefined branch below.
        if (state.lockState == LockState.Undefined && state.product == XLProduct.SmartX7940) {
            (hintScope.coroutineContext[Job] as Job?)?.let { it.cancelChildren() }
            (scope.coroutineContext[Job] as Job?)?.let { it.cancelChildren() }
            showMessage(R.string.lock_operation_not_supported, ColorPalette.warning.toArgb())
            playComposition(Disconnected(), null)
            setPinGlowColors(ColorPalette.warning.toArgb())
            return
        }

        when (state.lockState) {
            is LockState.Detached, LockState.Open -> {
                when (old.lockState) {
                    LockState.Open -> {
                        // Starting at MidPoint shows the open pose without replaying the
                        // transition into it.
                        playComposition(Loading(start = MidPoint), null)
                        hideHint()
                    }
                    LockState.Unlocked, LockState.OpenAndLocked -> {
                        // SmartX6500A, SmartX6000A and SmartX6000AFP show the open state at once here,
                        // while other products play the change into it.
                        if (state.product != XLProduct.SmartX6500A && state.product != XLProduct.SmartX6000A && state.product != XLProduct.SmartX6000AFP) {
                            hideHint()
                            playComposition(Loading(), null)
                        } else {
                            hideHint()
                            playComposition(Loading(start = MidPoint), null)
                        }
                    }
                    LockState.Locked -> {
                        hideHint()
                        playComposition(Loading(), null)
                    }
                    else -> {
                        playComposition(Loading(start = MidPoint), null)
                    }
                }
                setPinGlowColors(ColorPalette.accent.toArgb())
            }
            LockState.Locked -> {
                when (old.lockState) {
                    LockState.Open -> {
                        // After the Idle composition ends, playLockedFromOpen shows the tap-to-arm
                        // hint.
                        playComposition(Idle()) { playLockedFromOpen() }
                    }
                    LockState.Unlocked -> {
                        if(state.product == XLProduct.SmartX8078){
                         playComposition(Idle(), null)
                        }else {
                            playComposition(Idle()) { playLockedFromOpen() }
                        }
                    }
                    LockState.OpenAndLocked -> {
                        playComposition(Idle(), null)
                    }
                    LockState.Locked -> {
                        playComposition(Idle(), null)
                        hideHint()
                    }
                    else -> {
                        // The hint follows the old state: it is hidden if the old state was in
                        // alarm, otherwise the tap-to-unlock text is shown.
                        playComposition(Idle()) {
                            updateHintVisibility(old)
                        }
                    }
                }

                setPinGlowColors(ColorPalette.accent.toArgb())
            }
            LockState.Unlocked -> {
                when (old.lockState) {
                    LockState.Open -> {
                        // Only SmartX8078 handles Open to Unlocked; other products return here and
                        // also skip the final hintScope cancel.
                        if (state.product != XLProduct.SmartX8078) return
                        playComposition(Idle(), null)
                    }
                    LockState.Unlocked -> {
                        playComposition(Connected(), null)
                        hideHint()
                    }
                    LockState.Locked, LockState.OpenAndLocked -> {
                        // The new state cannot be in alarm here, because alarm returned earlier,
                        // so the tap-to-unlock hint appears once Connected ends.
                        playComposition(Connected()) {
                            showHintIfUnlocked(state)
                        }
                    }
                    else -> {
                        playComposition(Connected()) {
                            showHintIfUnlocked(state)
                        }
                    }
                }
            }
            LockState.OpenAndLocked, LockState.Undefined -> {
                if (state.product != XLProduct.SmartX6500A && state.product != XLProduct.SmartX6000A && state.product != XLProduct.SmartX6000AFP) {
                    when (old.lockState) {
                        LockState.Open -> {
                            playComposition(Idle()) {
                                setPinGlowColors(ColorPalette.accent.toArgb())
                            }
                        }
                        LockState.Unlocked -> {
                            playComposition(Idle()) {
                                setPinGlowColors(ColorPalette.accent.toArgb())
                            }
                        }
                        LockState.OpenAndLocked, LockState.Locked -> {
                            playComposition(Idle(), null)
                            hideHint()
                        }
                        else -> {
                            playComposition(Idle()) {
                                // The alarm check uses the old state, but the hint text still
                                // comes from the current serial.
                                showHintIfUnlocked(old)
                            }
                        }
                    }
                } else {
                    when (old.lockState) {
                        LockState.Open -> {
                            playComposition(Loading()) {
                                setPinGlowColors(ColorPalette.accent.toArgb())
                            }
                        }
                        LockState.Unlocked -> {
                            playComposition(Loading()) {
                                setPinGlowColors(ColorPalette.accent.toArgb())
                            }
                        }
                        LockState.OpenAndLocked -> {
                            playComposition(Loading(start = MidPoint), null)
                            hideHint()
                        }
                        else -> {
                            playComposition(Loading()) {
                                updateHintVisibilityAgain(old)
                            }
                        }
                    }
                }
                setPinGlowColors(ColorPalette.accent.toArgb())
            }
        }
        (hintScope.coroutineContext[Job] as Job?)?.let { it.cancelChildren() }
    }

    /**
     * Cancels the pending auto-hide and fades the hint out; translationY stays as it is until the
     * next showMessage sets it again.
     */
    fun hideHint(){
        hintView.removeCallbacks(hideHintRunnable)
        hintView?.animate()?.cancel()
        hintView?.animate()?.alpha(0f)?.start()
        shown = false
    }

     /**
      * Each call restarts the 4000 ms auto-hide. A hidden hint starts at half the travel distance
      * and slides to the full distance over 400 ms after a 150 ms delay while fading in. For
      * example, a 40 px dimension moves it from 20 to 40. A hint that is already visible only has
      * its text, tint and alpha updated.
      */
     fun showMessage(@StringRes textId: Int, @ColorInt color: Int) {
        // Restart the timer that hides the hint
        hintView!!.let {
            it.animate().cancel()
            it.removeCallbacks(hideHintRunnable)
            it.postDelayed(hideHintRunnable, 4000)
            it.backgroundTintList = ColorStateList.valueOf(color)
            it.text = this@LockPinView.resources.getString(textId)
            val length =
                this@LockPinView.resources.getDimensionPixelSize(R.dimen.app_animation_travel_distance_touch_target)
                    .toFloat()
            if (!shown) {
                it.translationY = length / 2
                it.alpha = 0f
                it.animate()
                    .translationY(length)
                    .setStartDelay(150)
                    .setInterpolator(easing)
                    .setDuration(400)
                    .alpha(1f).withEndAction(HideHintTask(this, 0))
                    .start()
            } else it.alpha = 1f
        }

    }

    private fun showSuccessHint() {
        setPinGlowColors(ColorPalette.accent.toArgb())

        showMessage(R.string.tap_pin_to_arm, ColorPalette.accent.toArgb())
    }

    /**
     * Only the alarm flag of the given state matters; the text always comes from the current
     * state's serial.
     */
    fun showHintIfUnlocked(detailState: SmarXMapButtonViewState) {
        if (!detailState.isInAlarm) {
            val textRes = getTapToUnlockTextRes()
            showMessage(textRes, ColorPalette.accent.toArgb())
        }
    }

   /**
    * The product comes from the stored serial; Cylinder gets the button wording, and any other
    * product or a null serial gets the pin wording.
    */
   private fun getTapToUnlockTextRes(): Int {
        return when(this.state.serial?.toProduct()){
            XLProduct.Cylinder -> R.string.tap_button_to_unlock
            else -> R.string.tap_pin_to_unlock
        }
    }

   private fun updateHintVisibility(old: SmarXMapButtonViewState) {
        if (old.isInAlarm) {
            hideHint()
        } else {
            showMessage(getTapToUnlockTextRes(), ColorPalette.accent.toArgb())
        }
    }

   /**
    * Same effect as updateHintVisibility; it is used for SmartX6500A, SmartX6000A and
    * SmartX6000AFP in the OpenAndLocked/Undefined branch.
    */
   private fun updateHintVisibilityAgain(old: SmarXMapButtonViewState) {
        if (old.isInAlarm) {
            hideHint()
        } else {
            showMessage(getTapToUnlockTextRes(), ColorPalette.accent.toArgb())
        }
    }

    override fun onClick(view: View?) {
        //Disallow again/double clicks to unlock if animation is playing
        if (lockAnimation.isAnimating)
            // While the animation runs, clicks are ignored, except on a SmartX7940 whose lock state is
            // Undefined.
            if (state.product != XLProduct.SmartX7940 || state.lockState != LockState.Undefined)
                return

        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        // These are the states where a tap starts unlocking, so the looping Connected animation
        // plays at once as feedback.
        if (state.lockState == LockState.Locked || state.lockState == LockState.OpenAndLocked || (state.lockState == LockState.Open && state.product == XLProduct.SmartX7940)
            || state.lockState == LockState.Undefined
        ) {
            if (!state.isInAlarm) {
                //show unlocking animation
                playComposition(
                    Connected(
                        state.lockState == LockState.Locked, AppLifecycle(29),
                        AppLifecycle(71),
                        repeat = true
                    ), null
                )
                hideHint()
                setPinGlowColors(null)
                // The delayed hide runs on hintScope, so the next setLockState or
                // playLockedFromOpen can cancel it.
                hintScope.launch { hideAfterDelay(this@LockPinView) }
            }
        }
        // Reached even in alarm and for states with no local animation, so the listener sees every
        // tap that got past the guard.
        onClickListener?.invoke(state.lockState)
    }


    /**
     * Shows the current state again with no transition logic: it does not compare against an old
     * state or change the hint, and alarm only sets the icon without cancelling any jobs.
     */
    fun refreshState() {
        if (state.isInAlarm) {
            lockAnimation.setImageResource(R.drawable.alarm_icon_large)
            setPinGlowColors(ColorPalette.alarm.toArgb())
            return
        }
        when (state.lockState) {
            is LockState.Detached, LockState.Open -> {
                playComposition(Loading(start = MidPoint), null)
                setPinGlowColors(ColorPalette.accent.toArgb())
            }
            LockState.Undefined -> {
                if (state.product == XLProduct.SmartX7940) {
                    playComposition(Disconnected(), null)
                    setPinGlowColors(ColorPalette.warning.toArgb())
                } else {
                    playComposition(Idle(), null)
                    setPinGlowColors(ColorPalette.accent.toArgb())

                }
            }
            LockState.Locked -> {
                playComposition(Idle(), null)
                setPinGlowColors(ColorPalette.accent.toArgb())
            }
            LockState.OpenAndLocked -> {
                // These three products show OpenAndLocked as the open pose from MidPoint, which
                // matches how setLockState treats them.
                if (state.product == XLProduct.SmartX6500A || state.product == XLProduct.SmartX6000A || state.product == XLProduct.SmartX6000AFP)
                    playComposition(Loading(start = MidPoint), null)
                else
                    playComposition(Idle(), null)

                setPinGlowColors(ColorPalette.accent.toArgb())
            }
            LockState.Unlocked -> {
                playComposition(Connected(), null)
                setPinGlowColors(ColorPalette.accent.toArgb())

            }
        }
    }

    /**
     * Clears the click-started hide delay first, so the tap-to-arm hint keeps its full 4000 ms
     * timer.
     */
    private fun playLockedFromOpen() {
         (hintScope.coroutineContext[Job] as Job?)?.let { it.cancelChildren() }
        showSuccessHint()
    }

    companion object

}
