package app.ralvorix.button

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

/**
 * A frame of a lock pin animation (updatePinState): a fixed frame ([AppLifecycle]), the
 * composition's end frame ([MidPoint]) or its start frame ([Closed]).
 */
sealed interface FrameMarker

/** A fixed frame of the composition; with repeat, later loops start here (LottieRepeatListener). */
data class AppLifecycle(val frame: Int) : FrameMarker

/** The composition's end frame. */
data object MidPoint : FrameMarker

/** The composition's start frame. */
data object Closed : FrameMarker

/**
 * One animation of the lock pin (LockPinView.playComposition): the product's Lottie file for the
 * kind of state (updatePinState), played from [start] to [end], in a loop when [repeat]. Start
 * equal to end shows that frame. [isOpen] picks the open variant where a product has one.
 * Defaults (chosen): the whole composition, once, closed variant.
 */
sealed class AnimationInfo(
    val isOpen: Boolean,
    val start: FrameMarker,
    val end: FrameMarker,
    val repeat: Boolean,
)

/** The settled lock (the products' locked or idle files). */
class Idle(isOpen: Boolean = false, start: FrameMarker = Closed, end: FrameMarker = MidPoint, repeat: Boolean = false) :
    AnimationInfo(isOpen, start, end, repeat)

/** The products' loading files: the open and detached states. */
class Loading(isOpen: Boolean = false, start: FrameMarker = Closed, end: FrameMarker = MidPoint, repeat: Boolean = false) :
    AnimationInfo(isOpen, start, end, repeat)

/** The lock working: unlocking ([isOpen]) or closing. */
class Connected(isOpen: Boolean = false, start: FrameMarker = Closed, end: FrameMarker = MidPoint, repeat: Boolean = false) :
    AnimationInfo(isOpen, start, end, repeat)

/** No lock state known (the products' loading or disconnected files). */
class Disconnected(isOpen: Boolean = false, start: FrameMarker = Closed, end: FrameMarker = MidPoint, repeat: Boolean = false) :
    AnimationInfo(isOpen, start, end, repeat)

/** The raw Lottie resource [rawRes] as a composition, or null when it can't be parsed. */
internal fun loadComposition(owner: LockPinView, rawRes: Int): LottieComposition? =
    LottieCompositionFactory.fromRawResSync(owner.context, rawRes).value

/**
 * The pin view's hint steps: kind 0 runs when the hint's entry animation ends and marks it shown;
 * any other kind (2: the hint's hide timer) hides it.
 */
internal class HideHintTask(private val view: LockPinView, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) view.shown = true else view.hideHint()
    }
}
