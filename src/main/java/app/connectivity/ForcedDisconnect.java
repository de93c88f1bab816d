package app.connectivity;

import app.event.DeviceLockViewModel;

import com.bravenex.xlock.LockConnection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

import timber.log.Timber;

import settings.ForcedDisconnectKt;

/**
 * The forced disconnect that ForegroundDisconnectCheck launches when the app goes to the background
 * while the lock is connected: where the lock's product allows it
 * (settings.isForcedDisconnectEnabled), the lock is disconnected after {@link #DELAY_MS}; the scan
 * service then connects it again only when its advertisement shows a change (ScanResultHandler).
 * Coming back to the foreground or losing the connection cancels it first. Written from its
 * callers: the first commit gives neither its body nor the delay, which is chosen.
 */
public final class ForcedDisconnect extends SuspendLambda implements Function2<Object, Object, Object> {
    /** How long the app stays in the background before the lock is disconnected (chosen: 30 s). */
    public static final long DELAY_MS = 30_000L;

    public int label;
    public final DeviceLockViewModel state;

    public ForcedDisconnect(DeviceLockViewModel lockViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = lockViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ForcedDisconnect(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForcedDisconnect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LockConnection connection = this.state.getLockConnection();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // A product without forced disconnects stays connected in the background.
                if (!ForcedDisconnectKt.isForcedDisconnectEnabled(connection.getSerial())) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (DelayKt.delay(DELAY_MS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Timber.tag(this.state.getTag());
        Timber.i("App in background, forcing disconnect");
        connection.disconnect();
        return Unit.INSTANCE;
    }
}
