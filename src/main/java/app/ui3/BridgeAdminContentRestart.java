/*
 * Captures the arguments of one BridgeAdminContent call; invoke replays that call on whatever
 * composer it receives and ignores its Integer argument, so each replay uses the state and
 * callbacks of the original call.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import app.bridge.admin.BridgeAdminsState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of {@link BridgeAdminScreenKt#BridgeAdminContent}: recomposes the admin list
 * with the same state and callbacks, the caller's changed flags marked as forced (bit 0).
 */
final class BridgeAdminContentRestart implements Function2<Composer, Integer, Unit> {
    private final BridgeAdminsState bridgeAdmins;
    /**
     * Raw Function types: the callbacks are passed on unchecked, so their parameter types rest on
     * BridgeAdminContent's own signature.
     */
    private final Function0 onAddNewBridgeAdmin;
    private final Function0 onDelete;
    private final Function1 screenCallbacks;
    private final Function1 kFunction;
    private final int changed;

    BridgeAdminContentRestart(BridgeAdminsState bridgeAdmins, Function0 onAddNewBridgeAdmin, Function0 onDelete, Function1 screenCallbacks, Function1 kFunction, int changed) {
        this.bridgeAdmins = bridgeAdmins;
        this.onAddNewBridgeAdmin = onAddNewBridgeAdmin;
        this.onDelete = onDelete;
        this.screenCallbacks = screenCallbacks;
        this.kFunction = kFunction;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is ORed into the stored flags before updateChangedFlags rewrites them, so a stored
        // 0b0110 goes in as 0b0111.
        BridgeAdminScreenKt.BridgeAdminContent(bridgeAdmins, onAddNewBridgeAdmin, onDelete, screenCallbacks, kFunction, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
