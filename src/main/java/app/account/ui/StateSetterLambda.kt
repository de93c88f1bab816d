/*
 * Writes one incoming callback value into a shared MutableState, with kind choosing how the value
 * is cast and transformed. Most kinds cast and store; a value of the wrong runtime type throws
 * ClassCastException before the state is written. Kind 10 turns a pointer drag into a clamped
 * scroll launched on the app scope, and kind 15 reads the state instead of writing it.
 */
package app.account.ui

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.contacts.access.ScrollLayoutInfo
import app.contacts.access.SmoothScrollLambda
import app.di.AppCoroutineScope
import app.image.CameraEventSelected
import app.ui3.ImageRangeUtils
import com.bravenex.ralsarix.core.dto.AssignedLock
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StateSetterLambda(
    val state: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val coordinates = value as LayoutCoordinates
                val parent = coordinates.parentCoordinates
                // With no parent the offset stays Offset.Zero, so the stored y is 0; the state
                // gets a Float, not the Offset.
                val offset = if (parent != null) parent.localPositionOf(coordinates, Offset.Zero) else Offset.Zero
                state.value = offset.y
            }
            1 -> {
                value as CameraEventSelected
                // Stores the event's inner value, not the event itself; kind 20 does the same.
                state.value = value.value
            }
            2 -> ({ value as Boolean; state.value = value })()
            3 -> ({ value as String; state.value = value })()
            4 -> ({ value as Boolean; state.value = value })()
            // roundToInt rounds ties upward, so 2.5f stores 3 and -2.5f stores -2.
            5 -> ({ state.value = (value as Float).roundToInt() })()
            6 -> ({ value as String; state.value = value })()
            7 -> ({ value as AssignedLock; state.value = value })()
            8 -> ({ value as Float; state.value = value })()
            9 -> ({ value as Int; state.value = value })()
            10 -> {
                val delta = value as PointerInputChange
                // Here the state must hold another State whose value is a ScrollLayoutInfo; only
                // the vertical drag is used.
                val scrollState = (state.value as State<*>).value as ScrollLayoutInfo
                val deltaPx = delta.positionChange().y
                val scaleMultiplier = scrollState.adapter.scaleFor(scrollState.itemCount)
                val baseScale = scrollState.itemScale() * scaleMultiplier
                // Both ends are clamped to 0..baseScale, so only the part of the drag inside that
                // range scrolls. Example: cachedRatio 90, deltaPx 20, baseScale 100 gives 100
                // minus 90, a step of 10.
                val upperBound = ImageRangeUtils.clampFloat(scrollState.cachedRatio + deltaPx, 0.0f, baseScale)
                val lowerBound = ImageRangeUtils.clampFloat(scrollState.cachedRatio, 0.0f, baseScale)
                // Adding the current offset makes the target an absolute scroll position.
                val targetOffset = (upperBound - lowerBound) + scrollState.scrollOffset()
                // Starts at once on the main thread; a scroll that has to wait (a running fling, the
                // list's first layout) waits without blocking the thread that draws it.
                AppCoroutineScope.INSTANCE.launch(Dispatchers.Main.immediate) { SmoothScrollLambda(scrollState, targetOffset).invoke(this) }
                // Updated only after the bounds, because lowerBound needs the old ratio; the raw
                // delta is added unclamped, so the example leaves cachedRatio at 110.
                scrollState.cachedRatio += deltaPx
                // Marks the change consumed so other pointer handlers treat this drag as used.
                delta.consume()
            }
            11 -> ({ value as String; state.value = value })()
            12 -> ({ state.value = value as LayoutCoordinates })()
            13 -> ({ state.value = value as FocusState })()
            14 -> ({ state.value = value as FocusState })()
            15 -> {
                val receiver = value as SemanticsPropertyReceiver
                // Only set the semantics property when the stored text is not blank
                if (!(state.value as CharSequence).isBlank()) {
                    // The stored value must be a String here: the blank test accepts any
                    // CharSequence, but this cast does not.
                    receiver[SemanticsProperties.Error] = state.value as String
                }
            }
            // Unlike kind 12, null coordinates are accepted and stored.
            16 -> ({ state.value = value as LayoutCoordinates? })()
            17 -> ({ value as Boolean; state.value = value })()
            18 -> ({ value as Boolean; state.value = value })()
            19 -> ({ value as Boolean; state.value = value })()
            20 -> {
                value as CameraEventSelected
                state.value = value.value
            }
            21 -> ({ value as WebView; state.value = value })()
            // Kind 22 and every unlisted kind, including 23 and above or negatives, store the
            // value as a String.
            22 -> ({ value as String; state.value = value })()
            else -> ({ value as String; state.value = value })()
        }
    }
}
