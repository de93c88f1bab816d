/*
 * Coroutine body that chooses a status string for one lock from its LockItemData and writes it
 * into a MutableState. The data, the target state and four candidate strings are fixed at
 * construction. create copies them into a fresh instance and invoke runs it at once, so the text
 * reflects the data as it is when the coroutine starts.
 */
package app.account.ui;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StatusTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String activeText;
    public final String fallbackText;
    public final String loadingText;
    public final String unknownText;
    public final LockItemData viewState;
    public final MutableState textState;

    public StatusTextUpdater(
            MutableState textState,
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
    public final Continuation create(Object value, Continuation completion) {
        // The scope value passed to create is not stored, because the copy only needs the captured
        // fields.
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
        StatusTextUpdater updater = (StatusTextUpdater) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LockItemData data = this.viewState;
        // The checks run in order. A connected lock gets activeText. Otherwise a
        // bridge-controllable lock gets unknownText when its bridge signal strength is null and
        // loadingText when the strength is set. Otherwise the lock gets fallbackText when a last
        // app sync time exists, and the empty string when it does not. Example: a lock that is not
        // connected, is bridge-controllable and has a null strength shows unknownText.
        String text = data.isConnected()
                ? this.activeText
                : data.getCanBeControlledByBridge()
                        ? data.getBleSignalStrengthToBridge() == null ? this.unknownText : this.loadingText
                        : data.getLastAppSyncAt() != null ? this.fallbackText : "";
        this.textState.setValue(text);
        return Unit.INSTANCE;
    }
}
