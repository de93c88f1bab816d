// Library copy (stays out of the build): androidx.core.view.accessibility (AccessibilityNodeInfoCompat.AccessibilityActionCompat / AccessibilityNodeProviderCompat adapter).
package accessibility;

import platform.MobileDevice;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {

    /**
     * Shared action constants; each wraps a platform AccessibilityAction, either one passed in or
     * one built from its id when none is given.
     */
    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;

    /**
     * Numeric action id; toString uses it to look up a symbolic name, while equals and hashCode
     * ignore it.
     */
    public final int actionId;
    /**
     * The wrapped platform AccessibilityAction; both constructors leave it non-null, since a null
     * action is replaced by a newly built one.
     */
    public final Object info;

    // Every standard action is created here; only some of them are kept in fields.
    static {
        // These ids are single bits, 1, 2, 4 up to 32, and with a null action each gets a new
        // platform AccessibilityAction(id, null).
        new AccessibilityActionCompat(null, 1, null, null);
        new AccessibilityActionCompat(null, 2, null, null);
        new AccessibilityActionCompat(null, 4, null, null);
        new AccessibilityActionCompat(null, 8, null, null);
        new AccessibilityActionCompat(null, 16, null, null);
        new AccessibilityActionCompat(null, 32, null, null);

        // 64 and 128 continue the bit sequence for taking and clearing accessibility focus.
        ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64, null, null);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 128, null, null);

        // The fourth argument names an argument type; the constructor accepts it but stores
        // nothing from it.
        new AccessibilityActionCompat(null, 256, null, TextNavigationArguments.class);
        new AccessibilityActionCompat(null, 512, null, TextNavigationArguments.class);
        new AccessibilityActionCompat(null, 1024, null, HtmlNavigationArguments.class);
        new AccessibilityActionCompat(null, 2048, null, HtmlNavigationArguments.class);

        // 4096 and 8192 are the next two bits, kept as the forward and backward scroll constants.
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, null, null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, null, null);

        new AccessibilityActionCompat(null, 16384, null, null);

        new AccessibilityActionCompat(null, 32768, null, null);

        new AccessibilityActionCompat(null, 65536, null, null);

        new AccessibilityActionCompat(null, 131072, null, SetTextArguments.class);

        new AccessibilityActionCompat(null, 262144, null, null);

        new AccessibilityActionCompat(null, 524288, null, null);

        new AccessibilityActionCompat(null, 1048576, null, null);

        new AccessibilityActionCompat(null, 2097152, null, ShowTextArguments.class);

        // From here the platform's own AccessibilityAction constants are passed, so info is that
        // existing object and the id is an android.R.id resource value rather than a bit.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);

        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionArguments.class);

        // The four directional scroll actions are kept in fields, each wrapping the matching
        // platform constant.
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);

        ACTION_SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);

        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);

        ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);

        // Below API 29 the constant is replaced by null, so the constructor builds a fresh
        // unlabelled AccessibilityAction from the resource id; on API 28 page-up gets a new
        // object, on 29 the platform's own.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null);

        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null);

        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null);

        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null);

        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);

        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, SetProgressArguments.class);

        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, MoveWindowArguments.class);

        // Same fallback gated at API 28 for the tooltip actions; the actions below use 30, 32, 33
        // and 34 as their thresholds.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null);

        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null);

        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null);

        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null);

        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);

        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);

        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);

        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);

        // On API 34 and above the action object comes from MobileDevice.scrollInDirectionAction();
        // below that it is built from the resource id.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 34 ? MobileDevice.scrollInDirectionAction() : null, android.R.id.accessibilityActionScrollInDirection, null, null);
    }

    /**
     * Custom action: with a null action, info becomes a new platform AccessibilityAction carrying
     * this id and label.
     */
    public AccessibilityActionCompat(int id, String label) {
        this(null, id, label, null);
    }

    /**
     * A non-null action is stored as info unchanged and the label is then ignored; argumentsClass
     * is ignored in both cases.
     */
    public AccessibilityActionCompat(Object action, int id, String label, Class argumentsClass) {
        this.actionId = id;
        if (action == null) {
            this.info = new AccessibilityNodeInfo.AccessibilityAction(id, label);
        } else {
            this.info = action;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof already rejects null, so this check only returns the same answer earlier.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        // Only the wrapped platform actions are compared, so wrappers with different actionId but
        // equal info count as equal, matching hashCode below.
        Object otherInfo = ((AccessibilityActionCompat) obj).info;
        Object ownInfo = this.info;
        if (ownInfo == null) {
            if (otherInfo != null) {
                return false;
            }
        } else if (!ownInfo.equals(otherInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object ownInfo = this.info;
        // Returns 0 for a null info, in line with equals treating two null infos as equal.
        return ownInfo != null ? ownInfo.hashCode() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        // The symbolic name for actionId is used unless it is exactly ACTION_UNKNOWN and info has
        // a label, in which case the label's text replaces it.
        String name = AccessibilityNodeInfoCompat.getActionSymbolicName(this.actionId);
        // The cast requires info to be a platform AccessibilityAction; any other object passed to
        // the four-argument constructor throws ClassCastException here, but only once the name has
        // matched ACTION_UNKNOWN.
        if (name.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.info).getLabel() != null) {
            name = ((AccessibilityNodeInfo.AccessibilityAction) this.info).getLabel().toString();
        }
        sb.append(name);
        return sb.toString();
    }
}
