/*
 * Restart callback for the ControlWidget composable. It captures every argument of one call, and
 * each time Compose calls invoke with a Composer and an Integer, it calls ControlWidget again with
 * the same values. Compared with LockStateScreenLambda, it carries a showDetails flag instead of
 * an onRetry callback.
 */
package app.lock.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.bravenex.xlock.dto.LockState;
import java.time.Instant;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LockPanelContent implements Function2 {
    public final String lockName;
    public final boolean connected;
    public final boolean loading;
    public final boolean canControl;
    public final int batteryLevel;
    public final LockState lockState;
    public final Instant lastSeen;
    public final boolean showBattery;
    public final boolean showWarning;
    public final boolean showDetails;
    public final Function0 onLock;
    public final Function0 onUnlock;
    public final Function0 onOpenSettings;
    public final Function0 onShowHistory;
    /**
     * Caller's default-argument bits, passed through updateChangedFlags on every invoke.
     */
    public final int defaults;

    public LockPanelContent(String lockName, boolean connected, boolean loading, boolean canControl, int batteryLevel, LockState lockState, Instant lastSeen, boolean showBattery,
            boolean showWarning, boolean showDetails, Function0 onLock, Function0 onUnlock, Function0 onOpenSettings, Function0 onShowHistory, int changed, int defaults) {
        this.lockName = lockName;
        this.connected = connected;
        this.loading = loading;
        this.canControl = canControl;
        this.batteryLevel = batteryLevel;
        this.lockState = lockState;
        this.lastSeen = lastSeen;
        this.showBattery = showBattery;
        this.showWarning = showWarning;
        this.showDetails = showDetails;
        this.onLock = onLock;
        this.onUnlock = onUnlock;
        this.onOpenSettings = onOpenSettings;
        this.onShowHistory = onShowHistory;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer, and obj2 a non-null Integer; only the getClass call that follows
        // checks obj2.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are built from the constant 1, so only bit 0 is set. The defaults bits
        // go through the same adjustment separately and are passed last.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(defaults);
        ControlWidgetKt.ControlWidget(lockName, connected, loading, canControl, batteryLevel, lockState, lastSeen, showBattery, showWarning, showDetails, onLock, onUnlock, onOpenSettings, onShowHistory, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
