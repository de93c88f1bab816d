/*
 * Restart callback for ControlWidgetFrame. It captures the eleven arguments of one call along with
 * the caller's changed and defaults bits. Each invoke with a Composer and an Integer calls
 * ControlWidgetFrame again with the same values and returns Unit.
 */
package app.lock.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui3.ControlWidgetFrameKt;
import java.time.Instant;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchSectionContent implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onToggle;
    public final Function0 onInfo;
    public final Function0 onEdit;
    public final boolean expanded;
    public final Instant since;
    public final int count;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changed;
    /**
     * Passed to ControlWidgetFrame exactly as given, not through updateChangedFlags as the
     * defaults for LockWidget and ControlWidget are.
     */
    public final int defaults;

    public SwitchSectionContent(boolean checked, boolean enabled, boolean visible, Function0 onToggle, Function0 onInfo, Function0 onEdit, boolean expanded, Instant since, int count,
            Function0 onConfirm, Function0 onCancel, int changed, int defaults) {
        this.checked = checked;
        this.enabled = enabled;
        this.visible = visible;
        this.onToggle = onToggle;
        this.onInfo = onInfo;
        this.onEdit = onEdit;
        this.expanded = expanded;
        this.since = since;
        this.count = count;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer, and obj2 a non-null Integer whose value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Adds bit 0 to the caller's bits, so changed = 0 becomes 1 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ControlWidgetFrameKt.ControlWidgetFrame(checked, enabled, visible, onToggle, onInfo, onEdit, expanded, since, count, onConfirm, onCancel, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
