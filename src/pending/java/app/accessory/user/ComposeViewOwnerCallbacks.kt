package app.accessory.user

// LIBRARY COPY, stays out of the build: compose-ui's androidx.compose.ui.platform.AndroidComposeView
// bound references registerOnEndApplyChangesListener (kind 14: add the listener once to
// endApplyChangesListeners) and moveFocusInChildren (kind 15: FocusFinder search from the focused
// view or the focus rectangle). The minifier merged them into ScreenCallbackAdapter; nothing in the
// app constructs these kinds. Lines moved unchanged from ScreenCallbackAdapter.kt.
import android.view.FocusFinder
import app.ui.focus.FocusDirection
import ui.focus.FocusTraversal
import app.ui.graphics.toRect
import app.ui.platform.OwnerView

class ComposeViewOwnerCallbacks(private val receiver: Any?, private val id: Int) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        val screen = receiver
        when (id) {
            14 -> {
                // Unchecked cast. A lambda of another arity only fails later, when it is invoked.
                val listener = param as () -> Unit
                val listeners = (screen as OwnerView).changeListeners
                // Each listener is registered only once.
                if (listeners.indexOf(listener) < 0) {
                    listeners.add(listener)
                }
            }
            15 -> {
                // This branch returns whether focus can move, rather than Unit.
                val focusDirection = (param as FocusDirection).value
                screen as OwnerView

                // Directions 7 and 8 are not moved through the view hierarchy.
                if (focusDirection == 7 || focusDirection == 8) {
                    return@invoke false
                }

                // A direction with no key mapping is an error, not a false result.
                val direction = FocusTraversal.directionToKey(focusDirection)?.toInt()
                    ?: throw IllegalStateException("Invalid focus direction")

                // When bounds are known, the search starts from that rectangle instead of from the
                // currently focused view.
                val bounds = screen.currentBounds?.toRect()
                val nextView = if (bounds == null) {
                    FocusFinder.getInstance().findNextFocus(
                        screen,
                        screen.findFocus(),
                        direction,
                    )
                } else {
                    FocusFinder.getInstance().findNextFocusFromRect(
                        screen,
                        bounds,
                        direction,
                    )
                }

                return@invoke if (nextView != null) {
                    // A found view still has to pass the candidate check for this direction and
                    // bounds.
                    FocusTraversal.isValidCandidate(nextView, direction, bounds)
                } else {
                    false
                }
            }
        }
        return Unit
    }
}
