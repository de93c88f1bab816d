/*
 * Runs for each value of the enabled flow. It first cancels any pending forced-disconnect job
 * stored in the view model's secondary field. A true value then only logs that the app is in the
 * foreground; a false value launches a new ForcedDisconnect job in AppCoroutineScope and stores it
 * in secondary. As a result, secondary holds one such job from this path at a time, and
 * DisconnectOnDeviceChange also cancels that job on a disconnect.
 */
package app.connectivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;

import app.di.AppCoroutineScope;
import app.event.DeviceLockViewModel;
import app.ui3.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import timber.log.Timber;

import kotlin.jvm.functions.Function2;

public final class ForegroundDisconnectCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The boolean for this run, copied from the argument by create.
     */
    public boolean Z$0;
    public final DeviceLockViewModel state;

    public ForegroundDisconnectCheck(DeviceLockViewModel lockViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = lockViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ForegroundDisconnectCheck foregroundDisconnectCheck = new ForegroundDisconnectCheck(this.state, continuation);
        // Unboxing throws on null, so only non-null Booleans reach the body.
        foregroundDisconnectCheck.Z$0 = ((Boolean) obj).booleanValue();
        return foregroundDisconnectCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean boolValue = ((Boolean) obj).booleanValue();
        ForegroundDisconnectCheck foregroundDisconnectCheck = (ForegroundDisconnectCheck) create(boolValue, (Continuation)obj2);
        Unit result = Unit.INSTANCE;
        foregroundDisconnectCheck.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(object);
        boolean boolValue = this.Z$0;
        DeviceLockViewModel lockViewModel = this.state;
        // Cancelling before either branch has two effects: a switch from false to true stops the
        // pending job, and false twice in a row replaces the old job instead of leaving two
        // running.
        Job deviceStateFlow = (Job) lockViewModel.secondary;
        if (deviceStateFlow != null) deviceStateFlow.cancel(null);
        lockViewModel.secondary = null;
        if (boolValue) {
            Timber.tag(lockViewModel.getTag());
            Timber.i("App in foreground, cancelling forced disconnect");
        } else {
            // The job is launched in AppCoroutineScope rather than the collector's scope, so
            // cancelling the collector job does not by itself cancel it. It is stopped through
            // secondary instead.
            lockViewModel.secondary = BuildersKt.launch(AppCoroutineScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForcedDisconnect(lockViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
