// Library copy (stays out of the build): Compose UI androidx.compose.ui.relocation.BringIntoViewModifierNode (a DelegatableNode with suspend bringIntoView(LayoutCoordinates, () -> Rect?)).
package app.action;

import context.ActionContext;

import continuations.ContinuationImpl;

import ui.layout.node.BridgeWizardLinkResult;
import ui.layout.node.KeyListenerBase;

/**
 * Suspending handler that receives an input together with its context.
 */
public interface ActionHandler extends KeyListenerBase {

    /**
     * Returns the result, or the coroutine suspension marker when it suspends and later resumes
     * through $completion.
     */
    Object resolve(BridgeWizardLinkResult action, ActionContext output,
                   ContinuationImpl $completion);
}
