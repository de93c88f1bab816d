/*
 * Picks a Lottie resource from the owner's product and the requested AnimationInfo, loads it on
 * Dispatchers.IO, then sets the owner's lockAnimation frame range and repetition and plays it.
 * Products without a mapping yield 0 and end with a debug log only. Cancelling the scope during
 * the load ends the update before the view is changed.
 */
package app.ralvorix.button

import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.XLProduct
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun CoroutineScope.updatePinState(owner: LockPinView, state: AnimationInfo) {
    val type: Int = when (owner.state.product) {
        XLProduct.SmartX8078 -> when (state) {
            is Idle -> R.raw.x8078_locked
            is Loading -> R.raw.x8078_loading
            is Connected -> R.raw.x8078_closing
            // Disconnected reuses the loading animation
            is Disconnected -> R.raw.x8078_loading
        }

        XLProduct.SmartX770A -> when (state) {
            is Idle -> R.raw.xa770_locked
            is Loading -> R.raw.xa770_loading
            is Connected -> R.raw.xa770_closing
            is Disconnected -> R.raw.xa770_loading
        }

        // This product and the 6500 family are the only ones that choose a resource by isOpen.
        XLProduct.SmartX7940 -> when (state) {
            is Idle -> R.raw.x7940_locked
            is Loading -> R.raw.x7940_loading
            is Disconnected -> R.raw.x7940_disconnected
            is Connected -> {
                if (state.isOpen) {
                    R.raw.x7940_unlocked
                } else {
                    R.raw.x7940_closing
                }
            }
        }

        // Three products share the x6500 resources; for Idle, open shows the locked clip and
        // closed shows the idle clip.
        XLProduct.SmartX6500A, XLProduct.SmartX6000A, XLProduct.SmartX6000AFP -> when (state) {
            is Idle -> if (state.isOpen) {
                R.raw.x6500_locked
            } else {
                R.raw.x6500_idle
            }
            is Loading -> R.raw.x6500_loading
            is Connected -> if (state.isOpen) {
                R.raw.x6500_unlocked
            } else {
                R.raw.x6500_closing
            }
            is Disconnected -> R.raw.x6500_loading
        }

        else -> 0
    }

    // 0 comes only from the else branch and marks an unmapped product; the view is left unchanged.
    if (type == 0) {
        val logger = Timber.Forest
        logger.tag("PinView")
        logger.d("Tried to show pin with unknown type " + state + " " + owner.state)
        return
    }

    val composition: LottieComposition? = withContext(Dispatchers.IO) {
        loadComposition(owner, type)
    }

    // Throws CancellationException if the scope was cancelled while loading, so a cancelled update
    // never touches lockAnimation.
    ensureActive()

    if (composition == null) {
        val logger = Timber.Forest
        logger.tag("PinView")
        logger.d("Lottie composition is null. animationInfo=" + state)
        return
    }

    owner.lockAnimation.setComposition(composition)
    // An AppLifecycle marker supplies its own frame; MidPoint maps to the composition's end frame
    // and Closed to its start frame. For example, start Closed and end MidPoint on a 0 to 60 clip
    // plays frames 0 through 60.
    val startFrame: Int = when (state.start) {
        is AppLifecycle -> state.start.frame.toInt()
        MidPoint -> composition.endFrame.toInt()
        Closed -> composition.startFrame.toInt()
    }
    val endFrame: Int = when (state.end) {
        is AppLifecycle -> state.end.frame.toInt()
        MidPoint -> composition.endFrame.toInt()
        Closed -> composition.startFrame.toInt()
    }

    owner.lockAnimation.setMinAndMaxFrame(startFrame, endFrame)
    // A repeating animation with a marker start plays its first pass from frame 0;
    // LottieRepeatListener then raises the minimum frame to the marker on the first repeat.
    if (state.start is AppLifecycle && state.repeat) {
        owner.lockAnimation.setMinFrame(0)
        val listener: LottieRepeatListener = LottieRepeatListener(owner, state)
        owner.lockAnimation.addAnimatorListener(listener)
    }
    // -1 loops forever; 0 plays once.
    owner.lockAnimation.setRepeatCount(if (state.repeat) -1 else 0)

    // Equal start and end mean a still pose, so progress 0 shows the minimum frame without
    // playing.
    if (state.start != state.end) {
        owner.lockAnimation.playAnimation()
    } else {
        owner.lockAnimation.setProgress(0.0f)
    }
}
