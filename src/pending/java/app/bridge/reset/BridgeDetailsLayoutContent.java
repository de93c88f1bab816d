/*
 * Two-argument callback that takes a Composer and an int. It calls BridgeDetailsLayout.render with
 * the BridgeDetailsState and the sixteen callbacks captured at construction, plus two change-flag
 * words that it recomputes on every call. The constructor stores everything, and invoke only
 * forwards it.
 */
package app.bridge.reset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BridgeDetailsLayoutContent implements Function2 {
    public final BridgeDetailsState viewModel;
    public final Function1 onNameChanged;
    public final Function0 onBack;
    public final Function1 onLockSelected;
    public final Function0 onEditName;
    public final Function0 onQrScan;
    public final Function0 onReboot;
    public final Function0 onChangeNetwork;
    public final Function0 onRemoveBridge;
    public final Function0 onResetBridge;
    public final Function0 onSave;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onRetry;
    public final Function0 onClearCache;
    public final Function0 onLostConnection;
    public final Function0 onAddLock;
    /**
     * First change-flag word. invoke ORs 1 into it before passing it through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second change-flag word. It goes through updateChangedFlags as it is, with no bit added.
     */
    public final int changedFlags1;

    /**
     * Arguments are forwarded to render by position in this same order. Since most of them share
     * the type Function0, swapping two here would wire a callback to the wrong slot without any
     * compile error.
     */
    public BridgeDetailsLayoutContent(BridgeDetailsState viewModel, Function1 onNameChanged, Function0 onBack, Function1 onLockSelected, Function0 onEditName, Function0 onQrScan, Function0 onReboot, Function0 onChangeNetwork, Function0 onRemoveBridge, Function0 onResetBridge, Function0 onSave, Function0 onDismiss, Function0 onConfirm, Function0 onRetry, Function0 onClearCache, Function0 onLostConnection, Function0 onAddLock, int changedFlags, int changedFlags1) {
        this.viewModel = viewModel;
        this.onNameChanged = onNameChanged;
        this.onBack = onBack;
        this.onLockSelected = onLockSelected;
        this.onEditName = onEditName;
        this.onQrScan = onQrScan;
        this.onReboot = onReboot;
        this.onChangeNetwork = onChangeNetwork;
        this.onRemoveBridge = onRemoveBridge;
        this.onResetBridge = onResetBridge;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
        this.onClearCache = onClearCache;
        this.onLostConnection = onLostConnection;
        this.onAddLock = onAddLock;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only the lowest bit is forced: changedFlags 6 becomes 7 before updateChangedFlags, and 7
        // stays 7.
        final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        final int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Passes the Composer given to this call together with the captured values, so each call
        // renders from the same state object held in viewModel.
        BridgeDetailsLayout.render(viewModel, onNameChanged, onBack, onLockSelected, onEditName, onQrScan, onReboot, onChangeNetwork, onRemoveBridge, onResetBridge, onSave, onDismiss, onConfirm, onRetry, onClearCache, onLostConnection, onAddLock, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
