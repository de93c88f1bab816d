package app.contacts.access

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * The scrollbar's drag state under the names the drag handler (contactsState) reads it by: the
 * item is the scrollbar's [ScrollLayoutInfo].
 */
typealias AccessoryUiState = ScrollLayoutInfo

/**
 * The thumb position that a drag starts from: StateSetterLambda kind 10 moves the list by the
 * clamped change of [ScrollLayoutInfo.cachedRatio], so a press sets it to the thumb's [top].
 */
internal var ScrollLayoutInfo.dragStartTop: Float
    get() = cachedRatio
    set(value) {
        cachedRatio = value
    }

/** The thumb's current top, in the scrollbar's scale. */
internal val ScrollLayoutInfo.top: Float get() = scrollOffset()

/**
 * StateSetterLambda's kind-10 form with the read-only state the drag handler holds: kind 10 only
 * reads the scroll info through it, so the lambda gets a holder of the same inner state.
 */
internal fun StateSetterLambda(state: State<State<ScrollLayoutInfo>>, kind: Int) =
    app.account.ui.StateSetterLambda(mutableStateOf<Any?>(state.value), kind)
