package app.ralvorix.button

import com.bravenex.ralsarix.R
import Bd.A_2
import Bd.e0_2
import Bd.u_2
import N0.I_2
import android.content.Context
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
import me.AppLogger
import product.toProduct
import ui.theme.ColorPalette

class LockPinView@JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0),
    View.OnClickListener {
    var onClickListener: ((LockState) -> Unit)? = null
    private val hintView: TextView
    private val lockAnimation: LottieAnimationView
    val scope =  A_2.d()
    val hintScope = A_2.d()

    init {
        // With clipping off, children can draw outside their bounds while the hint is moved by
        // translationY.
        clipChildren = false
        inflate(context, R.layout.cmp_lock_pin, this)
        hintView = findViewById(R.id.tv_message)
        lockAnimation = findViewById(R.id.animContainer)
        findViewById<FrameLayout>(R.id.lock_pin_container).setOnClickListener(this)
        // The framework does not save or restore this view's state; it is rebuilt through
        // setLockState.
        isSaveEnabled = false
    }

    private val hideHintRunnable = HideHintTask(this, 2)
    private var shown = false

    var state = LockDetailState()

    fun resetState() {
        (scope.s.U(u_2.U) as e0_2?)?.let { A_2.k(it) }
        (hintScope.s.U(u_2.U) as e0_2?)?.let { A_2.k(it) }
        state = LockDetailState()
        // The running animation is cancelled first, or it would keep writing alpha after it is set
        // to 0 here.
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

    private fun setComposition(composition: CompositionRequest) {
        A_2.B(scope, null, PinStateUpdater(this, composition, null), 3)
    }

    fun playComposition(composition: CompositionRequest, onEnd: (() -> Unit)?) {
        // Clearing listeners stops an onEnd from an earlier request from firing when the new
        // animation ends.
        lockAnimation.d0.U.removeAllListeners()

        fun startNextAnim(cAlarm: CompositionRequest) {
            // When start and end frames match, no listener is added and onEnd runs at once, before
            // the composition is even set.
            if (cAlarm.startFrame != cAlarm.endFrame) {
                val animListener = SwitchAnimatorListener(0, onEnd)
                lockAnimation.d0.U.addListener(animListener)
            }else{
                onEnd?.invoke()
            }
            setComposition(cAlarm)
        }

        val currentAnimator = lockAnimation.d0
        if (currentAnimator.j()) {
            // Let the running animation play out once instead of interrupting it
            val mRealAnimationViewListener =
                AnimEndListener(onEnd, this@LockPinView, composition)
            // Repeat count 0 lets the current loop finish, so the new composition is queued by the
            // end listener rather than cutting in.
            lockAnimation.setRepeatCount(0)
            currentAnimator.s(71, Int.MAX_VALUE)

            currentAnimator.U.addListener(mRealAnimationViewListener)
        } else {
            startNextAnim(composition)
        }
    }


    fun setLockState(
        newLockState: LockState,
        serial: String,
        inAlarm: Boolean,
    ) {
        // A different serial resets first, so old becomes the default LockDetailState and the
        // transition is handled as coming from that default state.
        if (state.serial != serial) resetState()
        val old = state
        state = LockDetailState(newLockState, serial, inAlarm)
        // An identical state is skipped only when neither the old nor the new lock state is
        // Undefined, so an Undefined update always replays its animation and hint.
        if ((old == state && !(old.lockState == LockState.Undefined || state.lockState == LockState.Undefined))) return
        val logger = AppLogger.logger
        logger.tag("LockPinView")
        logger.log("New: ${state} Old: ${old} ")

        // Alarm wins over every lock state: a static icon replaces the animation and none of the
        // transitions below run.
        if (state.inAlarm) {
            (this@LockPinView.hintScope.s.U(u_2.U) as e0_2?)?.let { A_2.k(it) }
            (scope.s.U(u_2.U) as e0_2?)?.let { A_2.k(it) }
            showMessage(R.string.lock_alarm_detected, I_2.A(ColorPalette.alarm))
            lockAnimation.setImageResource(R.drawable.alarm_icon_large)

            setPinGlowColors(I_2.A(ColorPalette.alarm))
            return
        }

        // Undefined on any product other than SmartX7940 falls through to the
        // OpenAndLocked/Undefined branch below.
        if (state.lockState == LockState.Undefined && state.getProduct() == XLProduct.SmartX7940) {
            (hintScope.s.U(u_2.U) as e0_2?)?.let { A_2.k(it) }
            (scope.s.U(u_2.U) as e0_2?)?.let { A_2.k(it) }
            showMessage(R.string.lock_operation_not_supported, I_2.A(ColorPalette.warning))
            playComposition(UnknownState(), null)
            setPinGlowColors(I_2.A(ColorPalette.warning))
            return
        }

        when (state.lockState) {
            is LockState.Detached, LockState.Open -> {
                when (old.lockState) {
                    LockState.Open -> {
                        playComposition(AlarmState(13), null)
                        hideHint()
                    }
                    LockState.Unlocked, LockState.OpenAndLocked -> {
                        // SmartX6500A, SmartX6000A and SmartX6000AFP play AlarmState(13) here,
                        // while other products play AlarmState(15).
                        if (state.getProduct() != XLProduct.SmartX6500A && state.getProduct() != XLProduct.SmartX6000A && state.getProduct() != XLProduct.SmartX6000AFP) {
                            hideHint()
                            playComposition(AlarmState(15), null)
                        } else {
                            hideHint()
                            playComposition(AlarmState(13), null)
                        }
                    }
                    LockState.Locked -> {
                        hideHint()
                        playComposition(AlarmState(15), null)
                    }
                    else -> {
                        playComposition(AlarmState(13), null)
                    }
                }
                setPinGlowColors(I_2.A(ColorPalette.accent))
            }
            LockState.Locked -> {
                when (old.lockState) {
                    LockState.Open -> {
                        // Going from Open to Locked shows the success hint once the animation
                        // ends.
                        playComposition(NormalState(7)) { playLockedFromOpen() }
                    }
                    LockState.Unlocked -> {
                        if(state.getProduct() == XLProduct.SmartX8078){
                         playComposition(NormalState(6), null)
                        }else {
                            playComposition(NormalState(7)) { playLockedFromOpen() }
                        }
                    }
                    LockState.OpenAndLocked -> {
                        playComposition(NormalState(6), null)
                    }
                    LockState.Locked -> {
                        playComposition(NormalState(6), null)
                        hideHint()
                    }
                    else -> {
                        playComposition(NormalState(6)) {
                            updateHintVisibility(old)
                        }
                    }
                }

                setPinGlowColors(I_2.A(ColorPalette.accent))
            }
            LockState.Unlocked -> {
                when (old.lockState) {
                    LockState.Open -> {
                        // Open to Unlocked does nothing on any product but SmartX8078, and this
                        // return also skips the final statement of the method.
                        if (state.getProduct() != XLProduct.SmartX8078) return
                        playComposition(NormalState(7), null)
                    }
                    LockState.Unlocked -> {
                        playComposition(ArmedState(), null)
                        hideHint()
                    }
                    LockState.Locked, LockState.OpenAndLocked -> {
                        playComposition(ArmedState()) {
                            // This lambda reads the state property when the animation ends, not
                            // when it was queued, so the hint follows whatever state is current by
                            // then.
                            showHintIfUnlocked(state)
                        }
                    }
                    else -> {
                        playComposition(ArmedState()) {
                            showHintIfUnlocked(state)
                        }
                    }
                }
            }
            LockState.OpenAndLocked, LockState.Undefined -> {
                if (state.getProduct() != XLProduct.SmartX6500A && state.getProduct() != XLProduct.SmartX6000A && state.getProduct() != XLProduct.SmartX6000AFP) {
                    when (old.lockState) {
                        LockState.Open -> {
                            playComposition(NormalState(7)) {
                                setPinGlowColors(I_2.A(ColorPalette.accent))
                            }
                        }
                        LockState.Unlocked -> {
                            playComposition(NormalState(7)) {
                                setPinGlowColors(I_2.A(ColorPalette.accent))
                            }
                        }
                        LockState.OpenAndLocked, LockState.Locked -> {
                            playComposition(NormalState(6), null)
                            hideHint()
                        }
                        else -> {
                            playComposition(NormalState(6)) {
                                showHintIfUnlocked(old)
                            }
                        }
                    }
                } else {
                    when (old.lockState) {
                        LockState.Open -> {
                            playComposition(AlarmState(14)) {
                                setPinGlowColors(I_2.A(ColorPalette.accent))
                            }
                        }
                        LockState.Unlocked -> {
                            playComposition(AlarmState(14)) {
                                setPinGlowColors(I_2.A(ColorPalette.accent))
                            }
                        }
                        LockState.OpenAndLocked -> {
                            playComposition(AlarmState(13), null)
                            hideHint()
                        }
                        else -> {
                            playComposition(AlarmState(14)) {
                                updateHintVisibilityAgain(old)
                            }
                        }
                    }
                }
                setPinGlowColors(I_2.A(ColorPalette.accent))
            }
        }
        (hintScope.s.U(u_2.U) as e0_2?)?.let { A_2.k(it) }
    }

    fun hideHint(){
        // The scheduled hide is removed so it cannot run after the fade started here.
        hintView.removeCallbacks(hideHintRunnable)
        hintView?.animate()?.cancel()
        hintView?.animate()?.alpha(0f)?.start()
        shown = false
    }

     fun showMessage(@StringRes textId: Int, @ColorInt color: Int) {
        // Restart the timer that hides the hint
        hintView!!.let {
            it.animate().cancel()
            it.removeCallbacks(hideHintRunnable)
            // Every new message restarts the hide timer, so the hint stays 4000 ms after the last
            // call.
            it.postDelayed(hideHintRunnable, 4000)
            it.backgroundTintList = ColorStateList.valueOf(color)
            it.text = this@LockPinView.resources.getString(textId)
            val length =
                this@LockPinView.resources.getDimensionPixelSize(R.dimen.app_animation_travel_distance_touch_target)
                    .toFloat()
            // The entry slide only runs when the hint is not already shown. For example, it moves
            // from half the travel distance to the full distance, after a 150 ms delay, over 400
            // ms. An already visible hint just has its text and tint swapped.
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
        setPinGlowColors(I_2.A(ColorPalette.accent))

        showMessage(R.string.tap_pin_to_arm, I_2.A(ColorPalette.accent))
    }

    fun showHintIfUnlocked(detailState: LockDetailState) {
        if (!detailState.inAlarm) {
            val textRes = getTapToUnlockTextRes()
            showMessage(textRes, I_2.A(ColorPalette.accent))
        }
    }

   private fun getTapToUnlockTextRes(): Int {
        // A null serial gives a null product, so it falls to the pin text.
        return when(this.state.serial?.toProduct()){
            XLProduct.Cylinder -> R.string.tap_button_to_unlock
            else -> R.string.tap_pin_to_unlock
        }
    }

   private fun updateHintVisibility(old: LockDetailState) {
        if (old.inAlarm) {
            hideHint()
        } else {
            showMessage(getTapToUnlockTextRes(), I_2.A(ColorPalette.accent))
        }
    }

   private fun updateHintVisibilityAgain(old: LockDetailState) {
        if (old.inAlarm) {
            hideHint()
        } else {
            showMessage(getTapToUnlockTextRes(), I_2.A(ColorPalette.accent))
        }
    }

    override fun onClick(view: View?) {
        //Disallow again/double clicks to unlock if animation is playing
        if (lockAnimation.d0.j())
            // While d0.j() is true, clicks are ignored, except on a SmartX7940 whose lock state is
            // Undefined.
            if (state.getProduct() != XLProduct.SmartX7940 || state.lockState != LockState.Undefined)
                return

        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        // Unlocking animation runs for Locked, OpenAndLocked and Undefined, and for Open only on
        // SmartX7940.
        if (state.lockState == LockState.Locked || state.lockState == LockState.OpenAndLocked || (state.lockState == LockState.Open && state.getProduct() == XLProduct.SmartX7940)
            || state.lockState == LockState.Undefined
        ) {
            if (!state.inAlarm) {
                //show unlocking animation
                playComposition(
                    ArmedState(
                        state.lockState == LockState.Locked, FrameState(29),
                        FrameState(71),
                        force = true
                    ), null
                )
                hideHint()
                setPinGlowColors(null)
                A_2.B(hintScope, null, HideAfterDelay(this@LockPinView, null), 3)
            }
        }
        // The listener gets the lock state as it was at the click, and is also called in alarm,
        // when no animation is started.
        onClickListener?.invoke(state.lockState)
    }


    /**
     * This replays the animation for the current state without comparing it to a previous one and
     * leaves the hint untouched.
     */
    fun refreshState() {
        if (state.inAlarm) {
            lockAnimation.setImageResource(R.drawable.alarm_icon_large)
            setPinGlowColors(I_2.A(ColorPalette.alarm))
            return
        }
        when (state.lockState) {
            is LockState.Detached, LockState.Open -> {
                playComposition(AlarmState(13), null)
                setPinGlowColors(I_2.A(ColorPalette.accent))
            }
            LockState.Undefined -> {
                if (state.getProduct() == XLProduct.SmartX7940) {
                    playComposition(UnknownState(), null)
                    setPinGlowColors(I_2.A(ColorPalette.warning))
                } else {
                    playComposition(NormalState(6), null)
                    setPinGlowColors(I_2.A(ColorPalette.accent))

                }
            }
            LockState.Locked -> {
                playComposition(NormalState(6), null)
                setPinGlowColors(I_2.A(ColorPalette.accent))
            }
            LockState.OpenAndLocked -> {
                if (state.getProduct() == XLProduct.SmartX6500A || state.getProduct() == XLProduct.SmartX6000A || state.getProduct() == XLProduct.SmartX6000AFP)
                    playComposition(AlarmState(12), null)
                else
                    playComposition(NormalState(6), null)

                setPinGlowColors(I_2.A(ColorPalette.accent))
            }
            LockState.Unlocked -> {
                playComposition(ArmedState(), null)
                setPinGlowColors(I_2.A(ColorPalette.accent))

            }
        }
    }

    private fun playLockedFromOpen() {
         (hintScope.s.U(u_2.U) as e0_2?)?.let { A_2.k(it) }
        showSuccessHint()
    }

    companion object

}
