/*
 * Composable callback that holds every input of the lock state view. On each invoke it passes
 * them, in constructor order, to LockComposables.showLockStateView with the received Composer,
 * then returns Unit.INSTANCE.
 */
package app.lock.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import com.bravenex.xlock.dto.LockState;
import com.bravenex.xlockprotocol.dto.MonitoringMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LockScreenContent implements Function2 {
    public final boolean enabled;
    public final boolean locked;
    public final String title;
    public final LockState state;
    /**
     * Holds the MonitoringMode given at construction, passed on as the fifth argument.
     */
    public final MonitoringMode protocolState;
    public final boolean flagY;
    public final boolean flagZ;
    public final Function0 onFirst;
    public final Function0 onSecond;

    /**
     * All nine values are stored as given and never change afterwards, since every field is final.
     */
    public LockScreenContent(boolean enabled, boolean locked, String title, LockState lockState, MonitoringMode monitoringMode, boolean flagY, boolean flagZ, Function0 onFirst, Function0 onSecond, int mask) {
        this.enabled = enabled;
        this.locked = locked;
        this.title = title;
        this.state = lockState;
        this.protocolState = monitoringMode;
        this.flagY = flagY;
        this.flagZ = flagZ;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The Integer argument is only unboxed; its value plays no part.
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // A fixed 7 goes through updateChangedFlags, not a value derived from any captured field.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        boolean enabled = this.enabled;
        boolean locked = this.locked;
        String title = this.title;
        LockState lockState = this.state;
        MonitoringMode monitoringMode = this.protocolState;
        boolean flagY = this.flagY;
        boolean flagZ = this.flagZ;
        Function0 onFirst = this.onFirst;
        Function0 onSecond = this.onSecond;
        LockComposables.showLockStateView(enabled, locked, title, lockState, monitoringMode, flagY, flagZ, onFirst, onSecond, composer, changed);
        return Unit.INSTANCE;
    }
}
