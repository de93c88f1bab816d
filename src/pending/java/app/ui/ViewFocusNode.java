// Library copy (stays out of the build): Compose ui androidx.compose.ui.viewinterop.FocusTargetPropertiesNode.
package app.ui;

import ui.focus.FocusPropertiesTarget;
import ui.focus.Focusable;
import ui.node.BaseNode;

public final class ViewFocusNode extends BaseNode implements FocusPropertiesTarget {
    @Override
    public final void register(Focusable focusable) {
        // The && short-circuits, so the view is only looked up while the node is attached.
        focusable.setFocused(node.attached && FocusHelper.getView(this).hasFocusable());
    }
}
