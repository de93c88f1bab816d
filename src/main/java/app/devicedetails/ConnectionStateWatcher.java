/*
 * Coroutine body that pushes the lock's current connection flag into the device details view
 * model. When it runs, it reads the MapScreenState held in the captured MutableState, takes
 * getLockDto().isConnected(), wraps it in a SettingsUpdate with id 4 and hands that to
 * updateState. create binds a new instance to the same view model and state, and invoke builds one
 * and runs it at once with Unit.
 */
package app.devicedetails;

import app.camera.session.SettingsUpdate;
import app.ui3.ResultUtils;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectionStateWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $connectionState$delegate;
    public final DeviceDetailsViewModel this$0;

    public ConnectionStateWatcher(DeviceDetailsViewModel deviceDetailsViewModel, MutableState connectionState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = deviceDetailsViewModel;
        this.$connectionState$delegate = connectionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionStateWatcher(this.this$0, this.$connectionState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope argument is only cast, and nothing else uses it; the body finishes without
        // suspending.
        return ((ConnectionStateWatcher) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        this.this$0.updateState((kotlin.jvm.functions.Function1) new SettingsUpdate(4, ((MapScreenState) this.$connectionState$delegate.getValue()).getLockDto().isConnected()));
        return Unit.INSTANCE;
    }
}
