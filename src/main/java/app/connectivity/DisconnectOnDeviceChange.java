/*
 * Reacts to each connection state of a device lock view model. On a ConnectedState it starts
 * collecting the primary toggle's enabled flow in the given scope, running
 * ForegroundDisconnectCheck for each value. On any other state it stops that collection and
 * cancels the job held in the view model's secondary field. The collector job lives in an
 * AtomicReference that create hands to every new instance, so successive events see and replace
 * the same job.
 */
package app.connectivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.di.ToggleState;
import app.event.DeviceLockViewModel;
import app.ui3.ResultUtils;

import com.bravenex.xlock.dto.ConnectedState;
import com.bravenex.xlock.dto.ConnectionState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class DisconnectOnDeviceChange extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final CoroutineScope scope;
    public final DeviceLockViewModel state;
    /**
     * Shared by every instance made through create. It holds one collector job, or null after a
     * disconnect.
     */
    private AtomicReference<Job> collector = new AtomicReference<>();

    public DisconnectOnDeviceChange(DeviceLockViewModel lockViewModel, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.state = lockViewModel;
        this.scope = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DisconnectOnDeviceChange disconnectOnDeviceChange = new DisconnectOnDeviceChange(this.state, this.scope, continuation);
        disconnectOnDeviceChange.event = obj;
        disconnectOnDeviceChange.collector = this.collector;
        return disconnectOnDeviceChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectionState connectionState = (ConnectionState) obj;
        // The argument must be a ConnectionState. A fresh instance per event carries the state in
        // event while sharing collector.
        DisconnectOnDeviceChange disconnectOnDeviceChange = (DisconnectOnDeviceChange) create(connectionState, (Continuation)obj2);
        Unit result = Unit.INSTANCE;
        disconnectOnDeviceChange.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(object);
        ConnectionState connectionState = (ConnectionState) this.event;
        connectionState.getClass();
        // Every state that is not a ConnectedState is treated as a disconnect.
        boolean b = connectionState instanceof ConnectedState;
        DeviceLockViewModel lockViewModel = this.state;
        if (b) {
           Job watcher = FlowKt.launchIn(
                FlowKt.onEach(((ToggleState) lockViewModel.primary).enabledState, new ForegroundDisconnectCheck(lockViewModel, null)),
               this.scope
           );
           // getAndSet swaps the new watcher in before the old one is cancelled, so after two
           // ConnectedState events in a row only the second collector keeps running.
           Job previous = this.collector.getAndSet(watcher);
           if (previous != null) previous.cancel(null);
        } else {
           // Taking the job out and setting null in one step means a later ConnectedState finds no
           // old job to cancel.
           Job watcher = this.collector.getAndSet(null);
           if (watcher != null) watcher.cancel(null);
           Job deviceStateFlow = (Job) lockViewModel.secondary;
            if (deviceStateFlow != null) deviceStateFlow.cancel(null);
           // secondary is cleared after the cancel, so a later ForegroundDisconnectCheck finds
           // nothing left to cancel.
           lockViewModel.secondary = null;
        }
        return Unit.INSTANCE;
    }
}
