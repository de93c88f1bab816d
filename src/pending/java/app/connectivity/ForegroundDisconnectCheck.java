package app.connectivity;

import Bd.A_2;
import Bd.l0_2;
import Bd.s0_2;

import app.di.AppCoroutineScope;
import app.event.DeviceLockViewModel;
import app.ui3.ResultUtils;

import dd.Unit;

import hd.Continuation;

import id.CoroutineSingletons;

import me.AppLogger;

import rd.Function2;

/**
 * Handles each foreground/background change: any pending forced-disconnect job is cancelled first,
 * and a new one starts only when the app is in the background.
 */
public final class ForegroundDisconnectCheck extends jd.SuspendLambda implements Function2 {
    public boolean Z$0;
    public final DeviceLockViewModel state;

    public ForegroundDisconnectCheck(DeviceLockViewModel lockViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = lockViewModel;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        ForegroundDisconnectCheck foregroundDisconnectCheck = new ForegroundDisconnectCheck(this.state, continuation);
        foregroundDisconnectCheck.Z$0 = ((Boolean) obj).booleanValue();
        return foregroundDisconnectCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs directly on a fresh copy; it never suspends, so Unit is always returned.
        boolean boolValue = ((Boolean) obj).booleanValue();
        ForegroundDisconnectCheck foregroundDisconnectCheck = (ForegroundDisconnectCheck) i((Continuation)obj2, boolValue);
        Unit result = Unit.a;
        foregroundDisconnectCheck.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(object);
        boolean boolValue = this.Z$0;
        DeviceLockViewModel lockViewModel = this.state;
        l0_2 deviceStateFlow = (s0_2) lockViewModel.deviceStateFlow;
        // Cancel before reassigning so at most one ForcedDisconnect job is held; a repeated
        // background signal restarts it from scratch.
        if (deviceStateFlow != null) deviceStateFlow.a(null);
        lockViewModel.deviceStateFlow = null;
        if (boolValue) {
            AppLogger.Logger2.setTag(lockViewModel.getTag());
            AppLogger.Logger2.info("App in foreground, cancelling forced disconnect");
        } else {
            // Launched in AppCoroutineScope rather than the collecting scope; the handle is kept
            // so a later foreground signal can cancel it.
            lockViewModel.deviceStateFlow = A_2.B(AppCoroutineScope.INSTANCE, null, new ForcedDisconnect(lockViewModel, null), 3);
        }
        return Unit.a;
    }
}
