/*
 * Handles a compose focus event for an embedded Android view, with the behaviour chosen by mode.
 * Mode 0 pulls focus into the view when it holds none and cancels the event if the view refuses.
 * Any other mode, when the view holds focus, moves focus to the next target inside the view and
 * cancels the event, or else hands focus back to the host view.
 */
package app.ui

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import ui.focus.FocusEvent
import app.ui.focus.FocusOwner
import ui.focus.FocusTraversal
import ui.layout.node.ViewOwnerAccess
import app.ui.platform.OwnerView

/**
 * Moves focus between the compose host and an embedded view.
 * Mode 0 handles focus entering the embedded view, any other mode handles focus leaving it.
 */
public class FocusRequester(
	@JvmField public val node: InteropFocusNode,
	@JvmField public val mode: Int,
) : (FocusEvent) -> Unit {

	override fun invoke(event: FocusEvent) {
		when (mode) {
			0 -> {
				val view = InteropFocus.viewOf(node)
				// Skips the request when focus is already on the view or inside it.
				if (!view.isFocused && !view.hasFocus()) {
					val focusOwner: FocusOwner = (ViewOwnerAccess.requireOwner(node) as OwnerView).focusOwner
					val hostView = ViewOwnerAccess.requireView(node)
					if (!FocusTraversal.requestInteropFocus(
							view,
							FocusTraversal.toAndroidDirection(event.direction),
							InteropFocus.focusedRect(focusOwner, hostView, view),
						)
					) {
						event.isCanceled = true
					}
				}
			}
			else -> {
				val view = InteropFocus.viewOf(node)
				if (view.hasFocus()) {
					val focusOwner: FocusOwner = (ViewOwnerAccess.requireOwner(node) as OwnerView).focusOwner
					val hostView = ViewOwnerAccess.requireView(node)
					// A plain View has no children to move between, so focus goes straight to the
					// host; a host that refuses focus is an error.
					if (view !is ViewGroup) {
						if (!hostView.requestFocus()) {
							throw IllegalStateException("host view did not take focus")
						}
					} else {
						val rect: Rect = InteropFocus.focusedRect(focusOwner, hostView, view)
						// A null direction falls back to FOCUS_DOWN.
						val direction = FocusTraversal.toAndroidDirection(event.direction) ?: View.FOCUS_DOWN
						val focusFinder = FocusFinder.getInstance()
						val focusedChild = node.focusedChild
						// With a focused child the search follows focus order from it; without one
						// it starts from the focused rectangle.
						val next = if (focusedChild != null) {
							focusFinder.findNextFocus(hostView as ViewGroup, focusedChild, direction)
						} else {
							focusFinder.findNextFocusFromRect(hostView as ViewGroup, rect, direction)
						}
						// Only a target inside the embedded view keeps focus there; any other
						// result sends focus to the host.
						if (next != null && InteropFocus.containsDescendant(view, next)) {
							next.requestFocus(direction, rect)
							event.isCanceled = true
						} else if (!hostView.requestFocus()) {
							throw IllegalStateException("host view did not take focus")
						}
					}
				}
			}
		}
	}
}
