/*
 * Text span whose click makes the wrapped accessibility node perform the stored action id on
 * itself, with the span's virtual view id as a Bundle argument.
 */
package accessibility;

import android.os.Bundle;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int virtualViewId;
    public final AccessibilityNodeInfoCompat compat;
    public final int action;

    public AccessibilityClickableSpan(int virtualViewId, AccessibilityNodeInfoCompat compat, int action) {
        this.virtualViewId = virtualViewId;
        this.compat=compat;
        this.action=action;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", virtualViewId);
        // The boolean result of performAction is dropped, so a refused action passes silently.
        compat.unwrap().performAction(action, bundle);
    }
}
