// Library copy (stays out of the build): androidx.core.view.accessibility (AccessibilityNodeInfoCompat.AccessibilityActionCompat / AccessibilityNodeProviderCompat adapter).
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * Platform AccessibilityNodeProvider that forwards each query to an AccessibilityDelegate,
 * wrapping platform node info in AccessibilityNodeInfoCompat on the way in and taking its info
 * field on the way out.
 */
public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {

    public final AccessibilityDelegate delegate;

    public AccessibilityNodeProviderAdapter(AccessibilityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // The platform info is wrapped so the delegate receives the compat type.
        AccessibilityNodeInfoCompat compat = new AccessibilityNodeInfoCompat(info);
        delegate.addExtraData(virtualViewId, compat, extraDataKey, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat compat = delegate.getVirtualView(virtualViewId);
        // A null compat from the delegate becomes null, meaning no node exists for that id.
        return compat == null ? null : compat.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // The delegate is touched only through getClass(), so a null delegate throws
        // NullPointerException; any text search yields null.
        delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focusType) {
        AccessibilityNodeInfoCompat compat = delegate.getFocusedVirtualView(focusType);
        return compat == null ? null : compat.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return delegate.performVirtualAction(virtualViewId, action, arguments);
    }
}
