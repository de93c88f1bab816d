/*
 * Restart callback for LockWidget. It keeps every argument of one call plus the caller's changed
 * and defaults bits, and on invoke with a Composer and an Integer it calls LockWidget again with
 * the same values. It differs from LockPanelContent by taking an onRetry callback instead of
 * showDetails and by forwarding the caller's changed bits.
 */
package app.lock.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.bravenex.xlock.dto.LockState;
import java.time.Instant;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LockStateScreenLambda implements Function2 {
    public final String lockName;
    public final boolean connected;
    public final boolean loading;
    public final boolean canControl;
    public final int batteryLevel;
    public final LockState lockState;
    public final Instant lastSeen;
    public final boolean showBattery;
    public final boolean showWarning;
    public final Function0 onLock;
    public final Function0 onUnlock;
    public final Function0 onOpenSettings;
    public final Function0 onShowHistory;
    public final Function0 onRetry;
    public final int changed;
    public final int defaults;

    public LockStateScreenLambda(String lockName, boolean connected, boolean loading, boolean canControl, int batteryLevel, LockState lockState, Instant lastSeen, boolean showBattery,
            boolean showWarning, Function0 onLock, Function0 onUnlock, Function0 onOpenSettings, Function0 onShowHistory, Function0 onRetry, int changed, int defaults) {
        this.lockName = lockName;
        this.connected = connected;
        this.loading = loading;
        this.canControl = canControl;
        this.batteryLevel = batteryLevel;
        this.lockState = lockState;
        this.lastSeen = lastSeen;
        this.showBattery = showBattery;
        this.showWarning = showWarning;
        this.onLock = onLock;
        this.onUnlock = onUnlock;
        this.onOpenSettings = onOpenSettings;
        this.onShowHistory = onShowHistory;
        this.onRetry = onRetry;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 a non-null Integer, otherwise the casts or the
        // unboxing throw; the Integer's value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Uses the caller's bits with bit 0 set, so changed = 6 becomes 7 before
        // updateChangedFlags. The defaults bits are adjusted on their own.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(defaults);
        LockWidgetKt.LockWidget(lockName, connected, loading, canControl, batteryLevel, lockState, lastSeen, showBattery, showWarning, onLock, onUnlock, onOpenSettings, onShowHistory, onRetry, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
