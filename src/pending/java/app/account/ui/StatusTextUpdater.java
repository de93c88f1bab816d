package app.account.ui;

import Bd.CoroutineScope;

import androidx.compose.runtime.X_2;

import app.ui3.Preconditions;

import hd.Continuation;

import id.CoroutineSingletons;

import jd.SuspendLambda;

import rd.Function2;

import dd.Unit;

/**
 * Chooses the status line for a lock item and writes it into textState. All inputs are captured at
 * construction.
 */
public final class StatusTextUpdater extends SuspendLambda implements Function2 {
    public final String activeText;
    public final String fallbackText;
    public final String loadingText;
    public final String unknownText;
    public final LockItemData viewState;
    public final X_2 textState;

    public StatusTextUpdater(
            X_2 textState,
            LockItemData viewState,
            String activeText,
            String unknownText,
            String loadingText,
            String fallbackText,
            Continuation completion) {
        super(2, completion);
        this.textState = textState;
        this.viewState = viewState;
        this.activeText = activeText;
        this.unknownText = unknownText;
        this.loadingText = loadingText;
        this.fallbackText = fallbackText;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new StatusTextUpdater(
                this.textState,
                this.viewState,
                this.activeText,
                this.unknownText,
                this.loadingText,
                this.fallbackText,
                completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        StatusTextUpdater updater = (StatusTextUpdater) create((Continuation) completion, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Preconditions.throwIfFailure(result);
        LockItemData data = this.viewState;
        // Connected shows activeText. Otherwise, a bridge-controllable lock shows unknownText
        // while bleSignalStrengthToBridge is null and loadingText once set. With no bridge, a
        // known lastAppSyncAt shows fallbackText, and anything else shows "".
        String text = data.isConnected
                ? this.activeText
                : data.canBeControlledByBridge
                        ? data.bleSignalStrengthToBridge == null ? this.unknownText : this.loadingText
                        : data.lastAppSyncAt != null ? this.fallbackText : "";
        this.textState.setValue(text);
        return Unit.INSTANCE;
    }
}
