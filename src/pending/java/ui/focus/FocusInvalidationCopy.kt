/*
 * Runs one of two focus passes chosen by caseId, casting viewModel to the type that pass needs.
 * Case 14 tells each queued event node its new FocusState. It walks up from the active target
 * through modifier nodes and layout nodes, and each node it reaches reports either the target's
 * own state or ActiveParent. Any queued nodes left over are marked Inactive, and then it requests
 * apply, empties both queues and resets the scheduled flag. Case 15 clears the owner's focus
 * unless a target is active and the root is not Inactive.
 */
package ui.focus

// LIBRARY COPY, stays out of the build (see README): branches 14 and 15 of the merged lambda class
// app.devicedetails.LockActionHandler, moved here unchanged. Branch 14 is the invalidation pass of
// Compose ui's androidx.compose.ui.focus.FocusInvalidationManager (focus target/event nodes told their
// new FocusState); branch 15 is androidx.compose.ui.focus.FocusOwnerImpl's invalidateOwnerFocusState
// (clears the owner's focus when no target is active). The app uses the real Compose classes.

import ui.focus.FocusController
import ui.focus.FocusCoordinator
import ui.focus.FocusEventNode
import ui.focus.FocusState
import ui.internal.throwIllegalState
import ui.modifier.ModifierNode
import ui.node.LayoutNode
import ui.node.requireLayoutNode

/**
 * Any other caseId does nothing, and a viewModel of the wrong type for its case fails the cast
 * with ClassCastException.
 */
class FocusInvalidationCopy(private val caseId: Int, private val viewModel: Any) : () -> Unit {
    override fun invoke() {
        when(caseId){
            14 ->{
                val focusCoordinator = viewModel as FocusCoordinator
                val activeTarget = focusCoordinator.activeTargetProvider.get()
                val targetNodes = focusCoordinator.targetNodes
                val eventNodes = focusCoordinator.eventNodes
                if (activeTarget == null) {
                    eventNodes.forEach { it.onFocusEvent(FocusState.Inactive) }
                } else if (activeTarget.isAttached) {
                    // A queued target re-reads its state here, before focusState is taken, so the
                    // walk reports the updated value.
                    if (targetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val activeState = activeTarget.focusState
                    if (!activeTarget.node.isAttached) {
                        throwIllegalState("visitAncestors called on an unattached node")
                    }
                    var node: ModifierNode? = activeTarget.node
                    var layoutNode: LayoutNode? = activeTarget.requireLayoutNode()
                    // The active target itself counts. For example, an event node between the
                    // active target and an enclosing target sees count 1 and reports activeState,
                    // while one above the enclosing target sees count 2 and reports ActiveParent.
                    var focusTargetCount = 0
                    while (layoutNode != null) {
                        // 0x400: focus target nodes, 0x1000: focus event nodes
                        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                            // The inner loop follows parent links within one layout node's chain.
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is FocusEventNode && eventNodes.contains(node)) {
                                        if (focusTargetCount <= 1) {
                                            node.onFocusEvent(activeState)
                                        } else {
                                            node.onFocusEvent(FocusState.ActiveParent)
                                        }
                                        // Removing the node means each event node hears exactly
                                        // one event, and the closing Inactive pass skips it.
                                        eventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layoutNode = layoutNode.parent
                        // The walk resumes at the tail of the parent layout node's chain.
                        node = layoutNode?.nodes?.tail
                    }
                    eventNodes.forEach { it.onFocusEvent(FocusState.Inactive) }
                }
                focusCoordinator.onRequestApplyChanges.invoke()
                targetNodes.clear()
                eventNodes.clear()
                // The flag is reset only after the queues are cleared, so a later invalidation
                // starts from empty queues.
                focusCoordinator.invalidationScheduled = false
            }
            15 ->{
                val focusController = viewModel as FocusController
                if (focusController.activeTarget != null && focusController.rootTarget.focusState != FocusState.Inactive) return
                focusController.onClearFocus.invoke()
            }
        }
    }
}
