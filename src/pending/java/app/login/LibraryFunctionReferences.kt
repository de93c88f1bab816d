/*
 * Runs a two-argument function-reference call through one of three handlers chosen by
 * dispatchIndex, and each branch casts the receiver to the type it needs. Index 2 decides whether
 * an absent serial element should read as null and records that on the tracker. Index 3 responds
 * to a change of focus state on the node: it updates pinning, focused bounds, semantics and focus
 * interactions. Index 4 forwards a focus request to the owner view, and any other index throws
 * IllegalArgumentException.
 */
package app.login

import L0.d_2
import L0.u_2
import M0.c_2
import androidx.compose.foundation.lazy.layout.G_2
import app.dispatch.AbsentFieldTracker
import app.interaction.FocusGained
import app.interaction.FocusLost
import app.ui.focus.ComposableFocusState
import app.ui.layout.node.OwnerView
import ui.layout.node.ViewOwnerAccess
import app.ui3.ChildDevice
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * LIBRARY COPY, not built (stays in src/pending/java; the README lists it). The minifier merged these
 * library function references into app.login.DispatchFunctionReference, picked by dispatchIndex;
 * callers use the real ones:
 *  - 2: kotlinx.serialization's JsonElementMarker::readIfAbsent (kotlinx.serialization.json.internal);
 *  - 3: Compose foundation's focusable node focus-event handler (androidx.compose.foundation.FocusableNode);
 *  - 4: Compose UI's AndroidComposeView::onRequestFocusForOwner (androidx.compose.ui.platform).
 * The app's own indices (0, 1, 5-11 and the profile field default) stay in DispatchFunctionReference.
 */
class LibraryFunctionReferences(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val dispatchIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    /**
     * The first and second arguments mean something different in each branch, and an argument of
     * the wrong type fails with ClassCastException at the cast.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (dispatchIndex) {
            2 -> {
                val serialDescriptor = first as SerialDescriptor
                val index = second as Int

                val tracker = receiver as AbsentFieldTracker
                // An element counts as absent-null only when it is required and its descriptor is
                // nullable; an optional element gives false whatever its nullability, and so does
                // a required non-nullable one.
                val isAbsentNull = !serialDescriptor.isElementOptional(index) && serialDescriptor.getElementDescriptor(
                    index
                ).isNullable
                // The flag is both stored on the tracker and returned, so the caller and later
                // readers of the tracker see the same value.
                tracker.isAbsentNull = isAbsentNull
                isAbsentNull
            }


            3 -> {
                val focusState = first as u_2
                val focusState2 = second as u_2
                val viewModel = receiver as ChildDevice
                // A detached node does nothing, and the comparison below skips events where the
                // old and new focus are equal, so a repeated same-state event fires no callbacks.
                if (viewModel.isAttached) {
                    // The second argument is the new state and the first is the previous one, so
                    // isFocused holds the new value.
                    val isFocused = (focusState2 as ComposableFocusState).isFocused
                    if (isFocused != (focusState as ComposableFocusState).isFocused) {
                        viewModel.onFocusChange?.invoke(isFocused)
                        if (isFocused) {
                            // bringIntoView runs in a coroutine launched on the node's scope, so
                            // the handler returns without waiting for it.
                            viewModel.coroutineScope.launch {
                                viewModel.bringIntoView()
                            }
                            val ref = Ref.ObjectRef<G_2?>()
                            // The pinnable-item lookup runs inside ViewOwnerAccess.observeReads,
                            // and its result leaves the block through the ObjectRef.
                            ViewOwnerAccess.observeReads(viewModel) {
                                ref.element = viewModel.currentPinnableItem()
                            }
                            val focusEvent = ref.element
                            if (focusEvent != null) {
                                // a() is called on the found item before it is stored as
                                // pinnedItem; on focus loss b() is called on the stored item and
                                // the field is cleared, so a() and b() pair up across one focus
                                // period.
                                focusEvent.a()
                            }
                            viewModel.pinnedItem = focusEvent
                            val coordinates = viewModel.focusedCoordinates
                            // Bounds are reported only when coordinates exist and their node is
                            // still attached; on focus loss the observer receives null instead.
                            if (coordinates != null && coordinates.node().isAttached) {
                                viewModel.focusBoundsObserver()?.onFocusedBoundsChanged(viewModel.focusedCoordinates)
                            }
                        } else {
                            viewModel.pinnedItem?.b()
                            viewModel.pinnedItem = null
                            viewModel.focusBoundsObserver()?.onFocusedBoundsChanged(null)
                        }
                        // Semantics are invalidated on every real change, for both gain and loss.
                        ViewOwnerAccess.invalidateSemantics(viewModel)
                        viewModel.interactionSource?.let { keyEvent ->
                            if (isFocused) {
                                // On gain, a FocusGained that is still held is first closed with a
                                // FocusLost that wraps it, and only then is a new one emitted and
                                // stored, so at most one focus interaction is open on the source.
                                val previous = viewModel.focusInteraction
                                if (previous != null) {
                                    viewModel.emitInteraction(
                                        keyEvent,
                                        FocusLost(previous)
                                    )
                                    viewModel.focusInteraction = null
                                }
                                val focus = FocusGained()
                                viewModel.emitInteraction(keyEvent, focus)
                                viewModel.focusInteraction = focus
                            } else {
                                // On loss, the held FocusGained is closed and cleared; when none
                                // is held, nothing is emitted.
                                val previous = viewModel.focusInteraction
                                if (previous != null) {
                                    viewModel.emitInteraction(
                                        keyEvent,
                                        FocusLost(previous)
                                    )
                                    viewModel.focusInteraction = null
                                }
                            }
                        }
                    }
                }
                // Every path through the focus branch returns Unit, including the detached and
                // unchanged cases.
                Unit
            }

            4 -> {
                val keyEvent = first as d_2?
                val keyEvent2 = second as c_2?
                val ownerView = receiver as OwnerView

                // Both arguments may be null and are passed through unchanged, and the result of
                // requestFocus becomes the result of invoke.
                ownerView.requestFocus(keyEvent, keyEvent2)
            }

            else -> throw IllegalArgumentException("dispatchIndex $dispatchIndex")
        }
    }
}
