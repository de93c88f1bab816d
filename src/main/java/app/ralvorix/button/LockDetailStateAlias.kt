package app.ralvorix.button

import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * The lock pin view's state (LockPinView.state) under the name LockPinView uses: the first commit
 * holds it as [SmarXMapButtonViewState] (LockDetailState.kt), which nothing else uses.
 */
typealias LockDetailState = SmarXMapButtonViewState

/** LockPinView reads the alarm flag as `inAlarm`. */
val LockDetailState.inAlarm: Boolean
    get() = isInAlarm

/** LockPinView reads the product in the getter's form; it is derived from the serial. */
fun LockDetailState.getProduct(): XLProduct = product
